package app.focus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;


public final class PuzzleState {
    /**
     * Set back to false by worker kind 0 after it has run task.
     */
    public boolean busy;
    public final Function1 owner;
    /**
     * Run by worker kind 0 after both sets have been scanned.
     */
    public final PuzzleWorker task;
    /**
     * Its value may be null; worker kind 0 then scans only the inactive set.
     */
    public final PropertyRef viewRef;
    public final MutableScatterSet activeSet = new MutableScatterSet();
    public final MutableScatterSet inactiveSet = new MutableScatterSet();

    public PuzzleState(Function1 scope, PuzzleWorker puzzleWorker, Function0 dispatcher, PropertyRef propertyRef) {
        this.owner = scope;
        this.task = puzzleWorker;
        this.viewRef = propertyRef;
        int defaultCapacity = ScatterMapKt.DefaultScatterCapacity;
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
