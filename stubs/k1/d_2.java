// An R8-merged facade of small library functions, under its minified name. Members by origin:
// b = kotlin compareValues for ints (Intrinsics.compare). (Compose members are added by their users.)
// o/p stringResource(id[, args]), i pluralStringResource(id, count, args), l rememberScrollState(),
// t Modifier.verticalScroll(state), g getOrCreateKotlinClass(class).
package k1;

public final class d_2 {
    private d_2() {
    }

    /** Intrinsics.compare(a, b) */
    public static int b(int a, int b) {
        return Integer.compare(a, b);
    }

    public static String o(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String p(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String i(int id, int count, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static androidx.compose.foundation.ScrollState l(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static U.m_2 t(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return U.m_2.wrap(LazyAdapters.verticalScroll(U.m_2.unwrap(modifier), state));
    }

    public static kotlin.reflect.KClass g(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
