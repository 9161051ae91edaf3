package app.focus;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt;
import androidx.compose.ui.geometry.Rect;

import geometry.Bounds;
import graphics.SearchCallback;

/**
 * Compose's searchChildren of the 1-D and the 2-D focus search. Both are private in Compose; their
 * public access$ accessors (which javac does not show) are called through method handles.
 */
public final class FocusHelpers {
    private static final MethodHandle searchChildren = accessor(OneDimensionalFocusSearchKt.class, FocusTargetNode.class);
    private static final MethodHandle searchWithBounds = accessor(TwoDimensionalFocusSearchKt.class, Rect.class);

    private FocusHelpers() {
    }

    /** Searches target's children after focusedItem in the direction; onFound takes the one found. */
    public static boolean searchChildren(FocusTarget target, FocusTarget focusedItem, int direction, SearchCallback onFound) {
        return search(searchChildren, target.node, focusedItem.node, direction, onFound);
    }

    /** Searches target's children for the best one in the direction from the focused bounds. */
    public static boolean searchWithBounds(int direction, SearchCallback onFound, FocusTarget target, Bounds focusedBounds) {
        return search(searchWithBounds, target.node, focusedBounds.rect, direction, onFound);
    }

    private static boolean search(MethodHandle handle, FocusTargetNode target, Object focused, int direction, SearchCallback onFound) {
        try {
            return (boolean) handle.invoke(target, focused, direction, onFound);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static MethodHandle accessor(Class<?> search, Class<?> focused) {
        MethodType type = MethodType.methodType(boolean.class, FocusTargetNode.class, focused, int.class, kotlin.jvm.functions.Function1.class);
        try {
            return MethodHandles.lookup().findStatic(search, "access$searchChildren-4C6V_qg", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
