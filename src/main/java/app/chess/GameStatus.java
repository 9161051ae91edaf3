/*
 * An immutable result of a status query: whether the game is over, the winning side or null, and
 * the GameEndReason or null. Equality and hashing both use all three fields.
 */
package app.chess;

public final class GameStatus {
    /** The status of a game still in progress. */
    public static final GameStatus SNOW = new GameStatus(false, null, null);
    public final boolean over;
    public final Side winner;
    public final GameEndReason reason;

    public GameStatus(boolean over, Side winner, GameEndReason reason) {
        this.over = over;
        this.winner = winner;
        this.reason = reason;
    }

    public final GameEndReason getResult() {
        return reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameStatus) {
                GameStatus status = (GameStatus) other;
                // winner and reason are compared by reference, so equal statuses must share the
                // same Side and GameEndReason instances.
                if (this.over == status.over && winner == status.winner && reason == status.reason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (over * 31 + winner) * 31 + reason, with null counting as 0. For
        // SNOW this gives 1237 * 31 * 31 = 1188757.
        int result = Boolean.hashCode(over) * 31;
        Side winner = this.winner;
        result = (result + (winner == null ? 0 : winner.hashCode())) * 31;
        GameEndReason reason = this.reason;
        return result + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GameStatus(isOver=" + over + ", winner=" + winner + ", reason=" + reason + ")";
    }
}
