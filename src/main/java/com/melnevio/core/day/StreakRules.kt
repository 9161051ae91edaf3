package com.melnevio.core.day

/**
 * Streak rules. Every function here is pure and takes day ordinals instead of
 * reading a clock.
 *
 *  - [qualify] handles a completion: extends the run and, every 7th active
 *    day, grants a streak freeze (free while below the cap of 2, otherwise a
 *    gem bonus).
 *  - [close] settles days that passed without a completion. It protects the
 *    run with one freeze per such day and, once freezes are exhausted,
 *    breaks it.
 */
object StreakRules {

    /** Number of most recent days kept in [StreakState.days]. */
    private const val KEEP_DAYS = 70

    /**
     * Keeps the 70 highest ordinals, which are the most recent days; older entries are dropped and
     * then read as OPEN.
     */
    private fun trim(state: StreakState): StreakState {
        if (state.days.size <= KEEP_DAYS) return state
        val keep = state.days.keys.sortedDescending().take(KEEP_DAYS).toSet()
        return state.copy(days = state.days.filterKeys { it in keep })
    }

    /** Grants +1 banked freeze. `null` when already at the 2 cap. */
    fun addFreeze(state: StreakState): StreakState? =
        if (state.freezes >= 2) null
        else state.copy(freezes = state.freezes + 1)

    /** Returns the unchanged state and no events if [ordinal] already completed (no double count). */
    fun qualify(state: StreakState, ordinal: Long): Pair<StreakState, List<StreakEvent>> {
        if (state.status(ordinal) == DayStatus.COMPLETED) return state to emptyList()
        val extended = state.current + 1
        var next = state.copy(
            current = extended,
            best = maxOf(state.best, extended),
            activeDaysTotal = state.activeDaysTotal + 1,
            days = state.days + (ordinal to DayStatus.COMPLETED),
        )
        val events = mutableListOf<StreakEvent>(StreakEvent.Extended(extended))
        // Every 7th active day: a free freeze below the cap of 2, otherwise 5 gems.
        if (next.activeDaysTotal % 7 == 0) {
            if (next.freezes < 2) {
                next = next.copy(freezes = next.freezes + 1)
                events += StreakEvent.FreeFreeze
            } else {
                events += StreakEvent.FreezeAsGems(5)
            }
        }
        return trim(next) to events
    }

    /**
     * Closes each day in [closed] that is not completed, in the order given.
     * Completed days stay untouched.
     */
    fun close(
        state: StreakState,
        closed: List<DayPeriod>,
    ): Pair<StreakState, List<StreakEvent>> {
        var next = state
        val events = mutableListOf<StreakEvent>()
        for (day in closed) {
            if (next.status(day.ordinal) == DayStatus.COMPLETED) continue
            when {
                // A freeze is spent only while a run exists; with current at 0 no freeze is used.
                next.current > 0 && next.freezes > 0 -> {
                    next = next.copy(
                        freezes = next.freezes - 1,
                        days = next.days + (day.ordinal to DayStatus.PROTECTED),
                    )
                    // next already holds the decremented count, so a day closed with 2 banked
                    // freezes reports freezesLeft = 1.
                    events += StreakEvent.Protected(day.ordinal, next.freezes)
                }
                next.current > 0 -> {
                    // Emitted before current is reset so the event reports the length that was
                    // lost.
                    events += StreakEvent.Ended(next.current)
                    next = next.copy(
                        current = 0,
                        days = next.days + (day.ordinal to DayStatus.MISSED),
                    )
                }
                else -> {
                    // There is no run to break, so the day is only marked MISSED and no event is
                    // emitted.
                    next = next.copy(days = next.days + (day.ordinal to DayStatus.MISSED))
                }
            }
        }
        return trim(next) to events
    }
}
