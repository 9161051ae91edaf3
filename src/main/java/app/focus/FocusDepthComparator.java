package app.focus;

import java.util.Comparator;

import jvm.Intrinsics;

import node.NodeUtils;
import node.TreeNode;

/**
 * Orders focus targets by their place in the layout tree. Eligible targets come before ineligible
 * ones, and two eligible targets are ordered by the first ancestor where their chains differ.
 */
public final class FocusDepthComparator implements Comparator {
    public static final FocusDepthComparator instance = new FocusDepthComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        FocusTarget lhs = (FocusTarget) obj;
        FocusTarget rhs = (FocusTarget) obj2;
        if (FocusHelpers.isEligible(lhs) && FocusHelpers.isEligible(rhs)) {
            TreeNode lhsNode = NodeUtils.layoutNodeOf(lhs);
            TreeNode rhsNode = NodeUtils.layoutNodeOf(rhs);
            // Targets on the same layout node fall through and compare as equal.
            if (!Intrinsics.areEqual(lhsNode, rhsNode)) {
                // Build each node's ancestor chain with the root at index 0
                Object[] arr = new TreeNode[16];
                int size = 0;
                for (TreeNode node = lhsNode; node != null; node = node.parent()) {
                    int minSize = size + 1;
                    if (arr.length < minSize) {
                        Object[] copy = new Object[Math.max(minSize, arr.length * 2)];
                        System.arraycopy(arr, 0, copy, 0, arr.length);
                        arr = copy;
                    }
                    // Shifting the chain right and writing at index 0 leaves the chain root-first,
                    // so index i is depth i in both arrays.
                    if (size != 0) {
                        System.arraycopy(arr, 0, arr, 1, size);
                    }
                    arr[0] = node;
                    size++;
                }
                Object[] arr2 = new TreeNode[16];
                int i = 0;
                for (Object other = rhsNode; other != null; other = ((TreeNode) other).parent()) {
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
                // This is the last depth both chains have. For example, chains of length 3 and 5
                // are compared at depths 0 to 2.
                int size2 = Math.min(size - 1, i - 1);
                if (size2 >= 0) {
                    int depth = 0;
                    while (true) {
                        if (!Intrinsics.areEqual(arr[depth], arr2[depth])) {
                            return Intrinsics.compare(((TreeNode) arr[depth]).order(), ((TreeNode) arr2[depth]).order());
                        }
                        if (depth == size2) {
                            break;
                        }
                        depth++;
                    }
                }
                // Reached when no depth differs, meaning one node is an ancestor of the other, or
                // when a chain is empty.
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            }
        } else {
            // At most one of the two is eligible here, and it sorts first. Two ineligible targets
            // compare as equal.
            if (FocusHelpers.isEligible(lhs)) {
                return -1;
            }
            if (FocusHelpers.isEligible(rhs)) {
                return 1;
            }
        }
        return 0;
    }
}
