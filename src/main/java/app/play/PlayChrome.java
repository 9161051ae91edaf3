/*
 * Value holder with final fields that is handed to the board composables. equals, hashCode and
 * toString are defined over its fields, so two instances holding equal colours, the same
 * reducedMotion flag and equal callback objects compare equal.
 */
package app.play;

import kotlin.jvm.functions.Function0;
import H2.Intrinsics;

/**
 * Decoration of a play session: the board colours, reduced motion and the
 * three navigation callbacks.
 */
public final class PlayChrome {
    public final t2.j_2 boardColors;
    public final boolean reducedMotion;
    public final Function0 onOpenDaily;
    public final Function0 onOpenChest;
    public final Function0 onRequestReminder;

    /**
     * Rejects null colours and callbacks up front, so the field dereferences in hashCode cannot
     * hit null.
     */
    public PlayChrome(t2.j_2 boardColors, boolean reducedMotion, Function0 onOpenDaily, Function0 onOpenChest, Function0 onRequestReminder) {
        Intrinsics.checkNotNullParameter(boardColors, "boardColors");
        Intrinsics.checkNotNullParameter(onOpenDaily, "onOpenDaily");
        Intrinsics.checkNotNullParameter(onOpenChest, "onOpenChest");
        Intrinsics.checkNotNullParameter(onRequestReminder, "onRequestReminder");
        this.boardColors = boardColors;
        this.reducedMotion = reducedMotion;
        this.onOpenDaily = onOpenDaily;
        this.onOpenChest = onOpenChest;
        this.onRequestReminder = onRequestReminder;
    }

    /**
     * The same instance returns true at once. Otherwise the other object must be a PlayChrome with
     * equal colours, the same reducedMotion and callbacks that are equal under their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlayChrome) {
                PlayChrome that = (PlayChrome) other;
                t2.j_2 otherColors = that.boardColors;
                if (Intrinsics.areEqual(boardColors, otherColors) && reducedMotion == that.reducedMotion && Intrinsics.areEqual(onOpenDaily, that.onOpenDaily) && Intrinsics.areEqual(onOpenChest, that.onOpenChest) && Intrinsics.areEqual(onRequestReminder, that.onRequestReminder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the colours, reducedMotion (through C.e_2.f) and each callback into one hash,
     * multiplying by 31 between fields. It reads the same five fields that equals compares.
     */
    @Override
    public int hashCode() {
        int hash = this.boardColors.hashCode();
        hash = C.e_2.f(hash * 31, 31, this.reducedMotion);
        hash = (hash + this.onOpenDaily.hashCode()) * 31;
        hash = (hash + this.onOpenChest.hashCode()) * 31;
        return (hash + this.onRequestReminder.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "PlayChrome(boardColors=" + this.boardColors + ", reducedMotion=" + this.reducedMotion + ", onOpenDaily=" + this.onOpenDaily + ", onOpenChest=" + this.onOpenChest + ", onRequestReminder=" + this.onRequestReminder + ", onBack=null)";
    }
}
