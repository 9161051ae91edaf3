// Stands for kotlin.ranges.ClosedFloatRange (minified; internal there): a_2(start, end) is start..end.
package N2

class a_2(start: Float, endInclusive: Float) : ClosedFloatingPointRange<Float> by (start..endInclusive)
