package c;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

/** Stands for androidx.activity.SystemBarStyle, built as SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
public final class E_2 {
    public final SystemBarStyle a;

    public E_2(int lightScrim, int darkScrim, D_2 detectDarkMode) {
        this.a = SystemBarStyle.auto(lightScrim, darkScrim, (Resources resources) -> (Boolean) detectDarkMode.f(resources));
    }
}
