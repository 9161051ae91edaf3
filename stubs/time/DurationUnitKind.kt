// kotlin.time.DurationUnit under the invented name WorkHelpers uses.
package time

typealias DurationUnitKind = kotlin.time.DurationUnit
