package app.focus;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.focus.FocusTargetNode;

public final class NodeList {
    public static final NodeList ATTACHED_MARK = new NodeList();
    public static final NodeList DETACHED_MARK = new NodeList();
    public static final NodeList REMOVED_MARK = new NodeList();
    /**
     * Each list starts with a backing array of 16 focus target slots.
     */
    public final MutableVector nodes = new MutableVector(new FocusTargetNode[16], 0);
}
