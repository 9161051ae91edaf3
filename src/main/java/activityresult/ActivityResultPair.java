package activityresult;

/**
 * Plain holder that pairs a launcher contract with its options, without any checks.
 */
public final class ActivityResultPair {
    public final K1.r_2 launcherContract;
    public final C1.c_2 options;

    public ActivityResultPair(K1.r_2 launcherContract, C1.c_2 options) {
        this.launcherContract = launcherContract;
        this.options = options;
    }
}
