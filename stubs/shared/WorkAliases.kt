// WorkManager classes and kotlin.time's internal unit conversion under the invented names
// WorkHelpers imports them by.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import kotlin.time.DurationUnit

typealias Launcher = androidx.work.impl.WorkLauncherImpl

typealias TaskKey = androidx.work.impl.model.WorkGenerationalId

typealias TaskSpec = androidx.work.impl.model.WorkSpec

fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    kotlin.time.convertDurationUnit(value, sourceUnit, targetUnit)

fun convertDurationValue(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double =
    kotlin.time.convertDurationUnit(value, sourceUnit, targetUnit)
