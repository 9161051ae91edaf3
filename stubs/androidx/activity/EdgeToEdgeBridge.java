package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Reaches androidx.activity's package-private edge-to-edge implementations (EdgeToEdgeApi26/28/29/30)
 * for the adapters c.p_2, c.q, c.r_2 and c.s_2 that MainActivity builds.
 */
public final class EdgeToEdgeBridge {
    private EdgeToEdgeBridge() {
    }

    public static Object forApi(int api) {
        if (api >= 30) {
            return new EdgeToEdgeApi30();
        } else if (api >= 29) {
            return new EdgeToEdgeApi29();
        } else if (api >= 28) {
            return new EdgeToEdgeApi28();
        }
        // Every API level below 28 gets EdgeToEdgeApi26 here, while androidx.activity's
        // enableEdgeToEdge uses EdgeToEdgeApi23 or EdgeToEdgeBase below 26.
        return new EdgeToEdgeApi26();
    }

    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    public static void adjustLayoutInDisplayCutoutMode(Object impl, Window window) {
        ((EdgeToEdgeImpl) impl).adjustLayoutInDisplayCutoutMode(window);
    }
}
