// Stands for androidx.compose.runtime.MutableFloatState (readable name): the I.e0_2 adapter (FloatSlot(v) makes one).
package composition

typealias FloatSlot = I.e0_2
