/*
 * Immutable holder of four long color values. Equality compares each pair through b0.q.c, and
 * hashing folds all four values into one int.
 */
package app.graphics;

public final class FourColors {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourColors(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof FourColors)) {
            return false;
        }
        object = (FourColors)object;
        long otherFirst = ((FourColors)object).first;
        // Any mismatch among the four pairs returns false at once, checked in field order.
        if (!b0.q.c(this.first, otherFirst)) {
            return false;
        }
        if (!b0.q.c(this.second, ((FourColors)object).second)) {
            return false;
        }
        if (!b0.q.c(this.third, ((FourColors)object).third)) {
            return false;
        }
        return !b0.q.c(this.fourth, ((FourColors)object).fourth) ? false : true;
    }

    @Override
    public final int hashCode() {
        int ignored = b0.q.g;
        // Folds first, second and third through C.e_2.d with factor 31. The fourth value's hash is
        // added afterwards with no further multiply.
        int combined = C.e_2.d(C.e_2.d(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + combined;
    }
}
