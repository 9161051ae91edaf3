/*
 * Value holder for the outcome that ReactionFactory builds; equals and hashCode cover all five
 * fields. The constructor checks nothing, but hashCode calls sounds.hashCode directly, so sounds
 * must not be null, while a null celebration is allowed and hashes as 0.
 */
package app.play;

import H2.Intrinsics;

import java.util.List;

/**
 * The settled reaction to a batch of progress events: earned xp and coins,
 * an optional board celebration, the UI banners and the sounds to play.
 */
public final class Reaction {
    public final int xp;
    public final int coins;
    public final Celebration celebration;
    public final List banners;
    public final List sounds;

    public Reaction(int xp, int coins, Celebration celebration, List banners, List sounds) {
        this.xp = xp;
        this.coins = coins;
        this.celebration = celebration;
        this.banners = banners;
        this.sounds = sounds;
    }

    @Override
    public boolean equals(Object other) {
        // Compares xp, then coins, then celebration, banners and sounds with null-safe equality,
        // stopping at the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof Reaction)) {
            return false;
        } else {
            Reaction that = (Reaction)other;
            if (this.xp != that.xp) {
                return false;
            } else if (this.coins != that.coins) {
                return false;
            } else if (!Intrinsics.areEqual(this.celebration, that.celebration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.banners, that.banners)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sounds, that.sounds)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Starts from the xp hash and folds in coins and banners through C.e_2 helpers, then the
     * celebration (0 when null), and finally the sounds list.
     */
    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.xp);
        hash = C.e_2.c(this.coins, hash * 31, 31);
        Celebration celebration = this.celebration;
        hash = (hash + (celebration == null ? 0 : celebration.hashCode())) * 31;
        hash = C.e_2.g(this.banners, hash, 31);
        return hash + this.sounds.hashCode();
    }

    /**
     * Lists every field by name, using each list's own toString.
     */
    @Override
    public String toString() {
        return "Reaction(xp=" + this.xp + ", coins=" + this.coins + ", celebration=" + this.celebration + ", banners=" + this.banners + ", sounds=" + this.sounds + ")";
    }
}
