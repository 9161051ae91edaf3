package activityresult;

import c.k_2;

/**
 * Holds a launcher, its key and its options, all set once in the constructor.
 */
public final class LauncherHolder extends a.a_2 {
    public final k_2 launcher;
    public final String key;
    public final C1.c_2 options;

    public LauncherHolder(k_2 launcher, String key, C1.c_2 options) {
        this.launcher = launcher;
        this.key = key;
        this.options = options;
    }
}
