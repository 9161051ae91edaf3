package app.focus;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.compose.ui.focus.FocusTargetNode;

/**
 * Compose's FocusTargetNode (a final library class) as the focus-search lambdas see it. There is one
 * FocusTarget per node, so two targets of one node are the same object.
 */
public final class FocusTarget {
    private static final Map<FocusTargetNode, WeakReference<FocusTarget>> targets = new WeakHashMap<>();

    public final FocusTargetNode node;

    private FocusTarget(FocusTargetNode node) {
        this.node = node;
    }

    public static synchronized FocusTarget of(FocusTargetNode node) {
        if (node == null) {
            return null;
        }
        WeakReference<FocusTarget> ref = targets.get(node);
        FocusTarget target = ref != null ? ref.get() : null;
        if (target == null) {
            target = new FocusTarget(node);
            targets.put(node, new WeakReference<>(target));
        }
        return target;
    }
}
