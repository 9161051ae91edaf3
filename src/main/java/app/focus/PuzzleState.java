package app.focus;

import coroutines.Scope;

import java.util.ArrayList;

import sets.IdentitySet;
import sets.Limits;

import dispatch.Dispatcher;

public final class PuzzleState {
    /**
     * Set back to false by worker kind 0 after it has run task.
     */
    public boolean busy;
    public final Scope owner;
    /**
     * Run by worker kind 0 after both sets have been scanned.
     */
    public final PuzzleWorker task;
    /**
     * Its value may be null; worker kind 0 then scans only the inactive set.
     */
    public final PropertyRef viewRef;
    public final IdentitySet activeSet = new IdentitySet();
    public final IdentitySet inactiveSet = new IdentitySet();

    public PuzzleState(Scope scope, PuzzleWorker puzzleWorker, Dispatcher dispatcher, PropertyRef propertyRef) {
        this.owner = scope;
        this.task = puzzleWorker;
        this.viewRef = propertyRef;
        int defaultCapacity = Limits.DEFAULT_CAPACITY;
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }
}
