/*
 * Holds an ActivityResultCallback in the field launcherContract and an ActivityResultContract in
 * the field options, with no behaviour of its own.
 */
package activityresult;

public final class ActivityResultPair {
    public final androidx.activity.result.ActivityResultCallback launcherContract;
    public final androidx.activity.result.contract.ActivityResultContract options;

    public ActivityResultPair(androidx.activity.result.ActivityResultCallback launcherContract, androidx.activity.result.contract.ActivityResultContract options) {
        this.launcherContract = launcherContract;
        this.options = options;
    }
}
