/*
 * Immutable pair of a long `key` and a `full` flag, with value equality over both fields and a
 * matching hash.
 */
package app.animation2;

public final class Assembly {
    public final long key;
    public final boolean full;

    public Assembly(long key, boolean full) {
        this.key = key;
        this.full = full;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Assembly)) {
            return false;
        }
        Assembly other = (Assembly) o;
        long key = other.key;
        // Two instances with key 7 are still unequal if one has `full` true and the other false.
        if (this.key != key) {
            return false;
        }
        return full == other.full;
    }

    @Override
    public final int hashCode() {
        // Long hash times 31 plus the boolean hash, mixing the same two fields that `equals`
        // compares.
        int hash = Long.hashCode(key) * 31;
        return Boolean.hashCode(full) + hash;
    }

    @Override
    public final String toString() {
        return "Assembly(key=" + key + ", full=" + full + ")";
    }
}
