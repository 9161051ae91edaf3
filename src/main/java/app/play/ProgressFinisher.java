/*
 * Binds a puzzle, an attempt tracker and a timestamp so that ProgressEngine.finish works as a
 * one-argument function on a ProgressState. The caller supplies the state later through invoke,
 * and invoke returns whatever finish returns.
 */
package app.play;

import kotlin.jvm.functions.Function1;
import com.melnevio.core.attempt.AttemptTracker;
import com.melnevio.core.progress.ProgressEngine;
import com.melnevio.core.progress.ProgressState;
import com.melnevio.core.puzzle.Puzzle;

/** Finishes the attempt on a progress state; every kind does the same. */
public final class ProgressFinisher implements Function1 {

    public final int kind;
    public final Puzzle puzzle;
    public final AttemptTracker tracker;
    public final long timestamp;

    public ProgressFinisher(Puzzle puzzle, AttemptTracker tracker, long timestamp, int kind) {
        this.kind = kind;
        this.puzzle = puzzle;
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The argument must be a ProgressState: anything else fails the cast with
                // ClassCastException, while null passes the cast unchanged.
                ProgressState state = (ProgressState) o;
                return ProgressEngine.INSTANCE.finish(state, puzzle, tracker, timestamp);
            }
            default: {
                ProgressState state = (ProgressState) o;
                return ProgressEngine.INSTANCE.finish(state, puzzle, tracker, timestamp);
            }
        }
    }
}
