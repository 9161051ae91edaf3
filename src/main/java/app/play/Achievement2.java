/*
 * Immutable UI event pairing an id with a coin count; equality and hash both use the two values
 * together.
 */
package app.play;

import kotlin.jvm.internal.Intrinsics;

public final class Achievement2 implements UiEvent {

    public final String id;
    public final int coins;

    public Achievement2(String id, int coins) {
        // id is required: a null throws here, which lets hashCode call id.hashCode() with no
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.coins = coins;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Achievement2)) return false;
        Achievement2 cast = (Achievement2) other;
        if (!Intrinsics.areEqual(id, cast.id)) return false;
        return coins == cast.coins;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 10 with 5 coins gives 10 * 31 + 5 = 315.
        return Integer.hashCode(coins) + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Achievement(id=" + id + ", coins=" + coins + ")";
    }
}
