package app.play

/** Where the session is: the phase machine of the play screen. */
enum class SessionPhase { LOADING, SETUP, INPUT, OPPONENT, WRONG, RESULT, REVEALING }

/** Review commands from the review controls (AUTO toggles autoplay). */
enum class NavTarget { OPEN, BACK, AUTO, FORWARD, START, CLOSE }

/** Steps of the reveal flow: ask, then confirm or cancel. */
enum class RevealRequest { ASK, CANCEL, CONFIRM }

typealias ReviewAction = NavTarget
typealias RevealAction = RevealRequest

/**
 * The status line under the board. The engine's Idle/Illegal/Revealing are the fresh, neutral and
 * revealed statuses that the panel draws.
 */
sealed interface Feedback {
    companion object {
        @JvmField val Idle: Feedback = StatusFresh
        @JvmField val Illegal: Feedback = StatusNeutral
        @JvmField val Revealing: Feedback = StatusRevealed
    }
}

typealias PlayStatus = Feedback

object StatusFresh : Feedback
object StatusNeutral : Feedback
object StatusCorrect : Feedback
object StatusHinted : Feedback
object StatusRevealed : Feedback

/** A solved puzzle: [praiseIndex] picks the praise line, [perfect] a clean solve. */
data class StatusSolved(val praiseIndex: Int, val perfect: Boolean) : Feedback
