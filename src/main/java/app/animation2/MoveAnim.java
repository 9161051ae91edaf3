/*
 * Immutable value of a long key, a list of pairs and a capture flag. Equality and the hash cover
 * all three fields.
 */
package app.animation2;

import app.util.Hashing;
import java.util.List;

public final class MoveAnim {
    public final long key;
    public final List pairs;
    public final boolean capture;

    public MoveAnim(long key, List pairs, boolean capture) {
        this.key = key;
        this.pairs = pairs;
        this.capture = capture;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoveAnim)) {
            return false;
        }
        MoveAnim other = (MoveAnim) o;
        long key = other.key;
        if (this.key != key) {
            return false;
        }
        // The two pair lists are compared through `H2.k_2.a`. Key and capture are checked with
        // plain `==`, before and after that call.
        if (!H2.k_2.a(pairs, other.pairs)) {
            return false;
        }
        return capture == other.capture;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(key) * 31;
        // The list's contribution goes through `Hashing.combineObject`, between the key hash and
        // the capture flag, in the same field order as `equals`.
        int combined = Hashing.combineObject(pairs, hash, 31);
        return Boolean.hashCode(capture) + combined;
    }

    @Override
    public final String toString() {
        return "MoveAnim(key=" + key + ", pairs=" + pairs + ", capture=" + capture + ")";
    }
}
