package c;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/** Stands for the default detectDarkMode lambda of androidx.activity.SystemBarStyle.auto; f is invoke. */
public final class D_2 {
    public static final D_2 e = new D_2();

    private final Function1<Resources, Boolean> detectDarkMode = SystemBarStyle.auto(0, 0).getDetectDarkMode$activity_release();

    public Object f(Object resources) {
        return detectDarkMode.invoke((Resources) resources);
    }
}
