// An R8-merged facade of small library functions, under its minified name. Members by origin:
// g = kotlin ListBuilder.build() (buildList), l = kotlin listOf(element),
// o = kotlin ResultKt.throwOnFailure, e = foundation's Spacer(modifier) (the class is
// app.profile.ProfileScreenKt, whose spacer this is), m = navigation's navOptions{} (ProfileScreenKt.buildNavOptions).
// (Compose members are added by their users.)
package k2;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** ListBuilder.build(): the built list itself */
    public static <E> v2.b_2<E> g(v2.b_2<E> builder) {
        return builder;
    }

    /** listOf(element) */
    public static <T> List<T> l(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** throwOnFailure(result) */
    public static void o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Spacer(modifier) */
    public static void e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(U.m_2.unwrap(modifier), composer, 0);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, alpha, colorFilter): bits 2-6 of defaults leave
     * modifier, alignment, alpha and colorFilter at Image's defaults (center, Fit scaling, opaque, none).
     */
    public static void a(Object painter, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.graphics.painter.Painter real = painter instanceof g0.b_2 ? ((g0.b_2) painter).real
                : (androidx.compose.ui.graphics.painter.Painter) painter;
        androidx.compose.foundation.ImageKt.Image(real, contentDescription,
                (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : U.m_2.unwrap(modifier),
                (defaults & 8) != 0 || alignment == null ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                androidx.compose.ui.layout.ContentScale.Companion.getFit(), (defaults & 16) != 0 ? 1f : alpha,
                (defaults & 32) != 0 ? null : colorFilter, composer, 0, 0);
    }

    /** navOptions { } (app.profile.ProfileScreenKt.buildNavOptions: this class is that one, R8-merged). */
    public static s1.u_2 m(G2.c_2 block) {
        return app.profile.ProfileScreenKt.buildNavOptions(block);
    }
}
