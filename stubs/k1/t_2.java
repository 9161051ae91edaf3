// An R8-merged facade of library composables (minified): n = lifecycle-viewmodel-compose's
// viewModel(modelClass, owner, factory, extras), l = painterResource(id), c = navigation-compose's
// LocalOwnersProvider. (Other members are added by their users.)
package k1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.reflect.KClass;

public final class t_2 {
    private t_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel n(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** navigation-compose's LocalOwnersProvider(entry, saveableStateHolder, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(s1.d_2 entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry.real, holder, content, composer, changed);
    }

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter l(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
