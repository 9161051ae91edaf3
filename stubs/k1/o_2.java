package k1;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for a class the minifier merged: u is CoroutineContext.plus; d is LazyRow and e is
 * LazyVerticalGrid (their content gets v.g / w.h_2; only the arguments the callers give are handed on).
 */
public final class o_2 {
    private o_2() {
    }

    public static CoroutineContext u(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** LazyRow(horizontalArrangement, content): the other parameters are at their defaults (mask 495). */
    public static void d(int changed, int defaults, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object verticalAlignment, Object flingBehavior,
            boolean userScrollEnabled) {
        LazyAdapters.lazyRow(modifier, horizontalArrangement, content, composer, 0);
    }

    /** LazyVerticalGrid(columns, modifier, verticalArrangement, horizontalArrangement, content). */
    public static void e(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier, Object state,
            Object contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscrollEffect, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        LazyAdapters.lazyVerticalGrid(columns, modifier, verticalArrangement, horizontalArrangement, content, composer, 0);
    }
}
