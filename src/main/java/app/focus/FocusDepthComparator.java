/*
 * Orders focus targets for focus search. Targets eligible for search sort before ineligible ones.
 * Two eligible targets on different layout nodes are ordered by building each node's chain of
 * ancestors from the root, walking both chains together and comparing the place order of the first
 * pair that differs. Targets on the same layout node, and pairs where neither is eligible, compare
 * equal.
 */
package app.focus;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class FocusDepthComparator implements Comparator {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final FocusDepthComparator instance = new FocusDepthComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        FocusTargetNode lhs = (FocusTargetNode) obj;
        FocusTargetNode rhs = (FocusTargetNode) obj2;
        if (FocusTraversalKt.isEligibleForFocusSearch(lhs) && FocusTraversalKt.isEligibleForFocusSearch(rhs)) {
            LayoutNode lhsNode = DelegatableNodeKt.requireLayoutNode(lhs);
            LayoutNode rhsNode = DelegatableNodeKt.requireLayoutNode(rhs);
            if (!Intrinsics.areEqual(lhsNode, rhsNode)) {
                // Build each node's ancestor chain with the root at index 0
                Object[] arr = new LayoutNode[16];
                int size = 0;
                for (LayoutNode node = lhsNode; node != null; node = node.getParent$ui_release()) {
                    int minSize = size + 1;
                    if (arr.length < minSize) {
                        // Growth doubles the length, e.g. a 17th ancestor moves a full 16-slot
                        // array into 32 slots.
                        Object[] copy = new Object[Math.max(minSize, arr.length * 2)];
                        System.arraycopy(arr, 0, copy, 0, arr.length);
                        arr = copy;
                    }
                    if (size != 0) {
                        // Each new ancestor is prepended by shifting the filled part right by one,
                        // so after the walk index 0 holds the root and the last filled index holds
                        // the node itself.
                        System.arraycopy(arr, 0, arr, 1, size);
                    }
                    arr[0] = node;
                    size++;
                }
                Object[] arr2 = new LayoutNode[16];
                int i = 0;
                for (Object other = rhsNode; other != null; other = ((LayoutNode) other).getParent$ui_release()) {
                    int minSize2 = i + 1;
                    if (arr2.length < minSize2) {
                        Object[] copy2 = new Object[Math.max(minSize2, arr2.length * 2)];
                        System.arraycopy(arr2, 0, copy2, 0, arr2.length);
                        arr2 = copy2;
                    }
                    if (i != 0) {
                        System.arraycopy(arr2, 0, arr2, 1, i);
                    }
                    arr2[0] = other;
                    i++;
                }
                // The walk stops at the end of the shorter chain; e.g. chains root,A,B and root,C
                // differ at depth 1, so the place orders of A and C decide.
                int size2 = Math.min(size - 1, i - 1);
                if (size2 >= 0) {
                    int depth = 0;
                    while (true) {
                        if (!Intrinsics.areEqual(arr[depth], arr2[depth])) {
                            return Intrinsics.compare(((LayoutNode) arr[depth]).getPlaceOrder$ui_release(), ((LayoutNode) arr2[depth]).getPlaceOrder$ui_release());
                        }
                        if (depth == size2) {
                            break;
                        }
                        depth++;
                    }
                }
                // Reached when every compared depth matched, which happens when one layout node is
                // an ancestor of the other.
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            }
        } else {
            // Exactly one target is eligible here, and that one sorts first.
            if (FocusTraversalKt.isEligibleForFocusSearch(lhs)) {
                return -1;
            }
            if (FocusTraversalKt.isEligibleForFocusSearch(rhs)) {
                return 1;
            }
        }
        return 0;
    }
}
