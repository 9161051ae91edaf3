package c;

import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdgeBridge;

/**
 * Stands for androidx.activity's EdgeToEdgeImpl (the base implementation, API 26): b is setUp, a is
 * adjustLayoutInDisplayCutoutMode. Hands on to the library's own implementation.
 */
public class p_2 {
    private final Object impl;

    public p_2() {
        this(26);
    }

    protected p_2(int api) {
        this.impl = EdgeToEdgeBridge.forApi(api);
    }

    public void b(E_2 statusBarStyle, E_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        EdgeToEdgeBridge.setUp(impl, statusBarStyle.a, navigationBarStyle.a, window, view, statusBarIsDark,
                navigationBarIsDark);
    }

    public void a(Window window) {
        EdgeToEdgeBridge.adjustLayoutInDisplayCutoutMode(impl, window);
    }
}
