// An R8-merged facade of small library functions, under its minified name. Members by origin:
// g = kotlin ListBuilder.build() (buildList), l = kotlin listOf(element),
// o = kotlin ResultKt.throwOnFailure, e = foundation's Spacer(modifier) (the class is
// app.profile.ProfileScreenKt, whose spacer this is). (Compose members are added by their users.)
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
}
