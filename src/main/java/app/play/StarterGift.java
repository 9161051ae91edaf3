/*
 * Celebration value holding a list of chests; it equals another gift when both lists hold equal
 * elements in the same order.
 */
package app.play;

import java.util.ArrayList;

public final class StarterGift implements Celebration {

    public final ArrayList chests;

    public StarterGift(ArrayList chests) {
        this.chests = chests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StarterGift)) return false;
        StarterGift cast = (StarterGift) other;
        // chests must be non-null: equals and hashCode call it directly, so a null list throws.
        return chests.equals(cast.chests);
    }

    @Override
    public final int hashCode() {
        return chests.hashCode();
    }

    @Override
    public final String toString() {
        return "StarterGift(chests=" + chests + ")";
    }
}
