// Stands for the same R8-merged Compose facade as k1.d_2, under the name UiHelpers uses: o stringResource, p stringResource(id, args),
// i pluralStringResource, t Modifier.verticalScroll(state), l rememberScrollState(). Hands on to k1.d_2.
package app.ui2;

public final class d_2 {
    private d_2() {
    }

    public static String o(int id, androidx.compose.runtime.Composer composer) {
        return k1.d_2.o(id, composer);
    }

    public static androidx.compose.foundation.ScrollState l(androidx.compose.runtime.Composer composer) {
        return k1.d_2.l(composer);
    }

    public static U.m_2 t(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return k1.d_2.t(modifier, state);
    }

    public static String p(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return k1.d_2.p(id, args, composer);
    }

    public static String i(int id, int count, Object[] args, androidx.compose.runtime.Composer composer) {
        return k1.d_2.i(id, count, args, composer);
    }
}
