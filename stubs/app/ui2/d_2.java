// Stands for the same R8-merged Compose facade as k1.d_2, under the name UiHelpers uses: o stringResource,
// t Modifier.verticalScroll(state), l rememberScrollState(). Hands on to k1.d_2.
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
}
