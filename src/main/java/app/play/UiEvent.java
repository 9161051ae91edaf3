/*
 * Banner events share one interface, whose default duration is 2200 ms. Its six value-less events
 * are singletons, and each one's toString returns its own name.
 */
package app.play;

/** A banner chip shown for a while over the board; events without a value are the singletons here. */
public interface UiEvent {

    /** How long the chip stays on screen. */
    default long getDurationMs() {
        // This is 2.2 seconds, and an implementing type may override it.
        return 2200L;
    }

    /**
     * The constructor is private, so INSTANCE is the only object and two events of this type can
     * be compared by identity.
     */
    final class FreezeUsed implements UiEvent {
        public static final FreezeUsed INSTANCE = new FreezeUsed();
        private FreezeUsed() {}
        /**
         * Returns the bare name, e.g. "FreezeUsed", instead of Object's default of class name plus
         * hash.
         */
        @Override public String toString() { return "FreezeUsed"; }
    }

    final class StreakEnded implements UiEvent {
        public static final StreakEnded INSTANCE = new StreakEnded();
        private StreakEnded() {}
        @Override public String toString() { return "StreakEnded"; }
    }

    final class FreeFreezeGranted implements UiEvent {
        public static final FreeFreezeGranted INSTANCE = new FreeFreezeGranted();
        private FreeFreezeGranted() {}
        @Override public String toString() { return "FreeFreezeGranted"; }
    }

    final class ChestReady implements UiEvent {
        public static final ChestReady INSTANCE = new ChestReady();
        private ChestReady() {}
        @Override public String toString() { return "ChestReady"; }
    }

    final class Comeback implements UiEvent {
        public static final Comeback INSTANCE = new Comeback();
        private Comeback() {}
        @Override public String toString() { return "Comeback"; }
    }

    /**
     * Like the other singletons, RepeatSkipped keeps the default 2200 ms duration.
     */
    final class RepeatSkipped implements UiEvent {
        public static final RepeatSkipped INSTANCE = new RepeatSkipped();
        private RepeatSkipped() {}
        @Override public String toString() { return "RepeatSkipped"; }
    }
}
