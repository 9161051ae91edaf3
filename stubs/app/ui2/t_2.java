// kotlin.LazyKt (R8-merged facade) under its minified name: i(mode, initializer) = lazy(mode, initializer).
// Also merged into it: foundation's lazy layouts, a = LazyVerticalGrid, b = LazyRow (added by ui).
package app.ui2;

public final class t_2 {
    private t_2() {
    }

    /** lazy(mode, initializer) */
    public static t2.g i(t2.h_2 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new t2.g(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /**
     * LazyRow (the internal LazyList it builds, as UiHelpers.drawBottomSheet calls it): the content
     * gets a v.g over the real LazyListScope. The caller's changed bits are not the real layout.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int changed, int changed1, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.OverscrollEffect overscroll, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.PaddingValues contentPadding, v.u_2 state, boolean userScrollEnabled) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(U.m_2.unwrap(modifier), state.real, contentPadding, false,
                horizontalArrangement, U.d_2.unwrap(verticalAlignment), flingBehavior, userScrollEnabled, overscroll,
                (kotlin.jvm.functions.Function1) scope -> {
                    content.invoke(new v.g((androidx.compose.foundation.lazy.LazyListScope) scope));
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /**
     * LazyVerticalGrid (the internal LazyGrid it builds, as UiHelpers.drawLazyPanel calls it): the
     * columns come from the slot cache; the content gets a w.h_2 over the real LazyGridScope.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.ui.Modifier modifier, w.x_2 state, w.c_2 slots,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscroll,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(slots.a.a, U.m_2.unwrap(modifier), state.real,
                contentPadding, false, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscroll,
                (kotlin.jvm.functions.Function1) scope -> {
                    content.invoke(new w.h_2((androidx.compose.foundation.lazy.grid.LazyGridScope) scope));
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0, 0);
    }

    /** NavDestination.hierarchy: the destination, then each parent graph up to the root. */
    public static kotlin.sequences.Sequence<s1.n_2> h(s1.n_2 destination) {
        return kotlin.sequences.SequencesKt.generateSequence(destination, node -> node.f);
    }
}
