// kotlin.time.Duration arithmetic (plus, unaryMinus) on the raw Long form, under the name
// WorkHelpers uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package time

import kotlin.time.Duration

object DurationMath {
    fun plus(first: Long, second: Long): Long = (Duration(first) + Duration(second)).rawValue

    fun negate(raw: Long): Long = (-Duration(raw)).rawValue
}
