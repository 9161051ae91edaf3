package app.focus;

import vectors.NodeVector;

import nodes.FocusTargetNode;

public final class NodeList {
    public static final NodeList ATTACHED_MARK = new NodeList();
    public static final NodeList DETACHED_MARK = new NodeList();
    public static final NodeList REMOVED_MARK = new NodeList();
    /**
     * Each list starts with a backing array of 16 focus target slots.
     */
    public final NodeVector nodes = new NodeVector(new FocusTargetNode[16]);
}
