/*
 * Wraps ProgressEngine.track as a one-argument function: invoke receives a ProgressState and
 * returns the engine's result for that state and the tracker bound at construction.
 */
package app.play;

import kotlin.jvm.functions.Function1;
import com.melnevio.core.attempt.AttemptTracker;
import com.melnevio.core.progress.ProgressEngine;
import com.melnevio.core.progress.ProgressState;

public final class ProgressTracker implements Function1 {
    public final int kind;
    public final AttemptTracker tracker;

    public ProgressTracker(AttemptTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a wrong argument type fails for any kind; both
        // branches make the same call.
        ProgressState aggregate2 = (ProgressState) obj;
        switch (i) {
            case 0:
                return ProgressEngine.INSTANCE.track(aggregate2, this.tracker);
            default:
                return ProgressEngine.INSTANCE.track(aggregate2, this.tracker);
        }
    }
}
