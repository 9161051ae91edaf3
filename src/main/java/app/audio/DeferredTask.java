package app.audio;

import android.media.MediaPlayer;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/** Runnable with two jobs: one step of a music cross-fade, or delivering a result through a registry. */
public final class DeferredTask implements Runnable {
    /**
     * 0 selects a cross-fade step on a MusicPlayer; 1 selects a result delivery through a
     * ResultRegistry.
     */
    public final int kind;

    public final int value;

    public final Object target;

    public DeferredTask(int value, MusicPlayer player) {
        this.kind = 0;
        this.value = value;
        this.target = player;
    }

    public DeferredTask(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult callback) {
        this.kind = 1;
        this.target = registry;
        this.value = requestCode;
    }

    /** Runs the deferred unit of work. */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // value is the fade step from 0 to 10
                int v = this.value;
                // Example: step 3 with volume 0.15 sets current to 0.045 and the fading player to
                // 0.105. The two always sum to volume.
                float fraction = (float) v / 10;

                MusicPlayer playerRun = (MusicPlayer) this.target;
                MediaPlayer current = playerRun.current;
                if (current != null) current.setVolume(playerRun.volume * fraction, playerRun.volume * fraction);

                MediaPlayer fading = playerRun.fading;
                if (fading != null) fading.setVolume(playerRun.volume * (1 - fraction), playerRun.volume * (1 - fraction));
                // The last step drops the outgoing player so that later steps skip it.
                if (v == 10) {
                    MediaPlayer fading2 = playerRun.fading;
                    if (fading2 != null) fading2.release();
                    playerRun.fading = null;
                }
                break;
            default:
                Boolean result = true;
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.target;
                // A request code with no key does nothing.
                // With no launcher contract, the Boolean true is stored for later pickup.
                // Otherwise it is emitted only if the key was still launched, and removing the
                // key blocks a second emit.
                activityResultRegistry.dispatchResult(this.value, result);
                break;
        }
    }
}
