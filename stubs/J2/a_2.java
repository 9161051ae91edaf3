// Stands for androidx.compose.ui.draw.AlphaKt merged with other ui statics (minified): f0 = alpha, D = Dialog,
// X(view) = ViewTreeSavedStateRegistryOwner.get, O(context) = ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS).
package J2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.alpha(alpha). */
    public static U.m_2 f0(Modifier modifier, float alpha) {
        return U.m_2.wrap(AlphaKt.alpha(U.m_2.unwrap(modifier), alpha));
    }

    /** Dialog(onDismissRequest, properties, content) (ui) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // The trailing 0 is the defaults mask, so the given properties replace Dialog's default
        // DialogProperties.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, 0);
    }

    /** ViewTreeSavedStateRegistryOwner.get(view) (savedstate) */
    public static androidx.savedstate.SavedStateRegistryOwner X(android.view.View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static int O(android.content.Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS");
    }
}
