/*
 * Abstract ActivityResultLauncher that only stores an ActivityResultRegistry (in the field
 * launcher), a String key and a contract (in the field options) for subclasses to use.
 */
package activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class LauncherHolder extends ActivityResultLauncher {
    public final ActivityResultRegistry launcher;
    public final String key;
    public final ActivityResultContract options;

    public LauncherHolder(ActivityResultRegistry launcher, String key, ActivityResultContract options) {
        this.launcher = launcher;
        this.key = key;
        this.options = options;
    }
}
