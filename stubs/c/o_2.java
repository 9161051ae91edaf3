package c;

import androidx.activity.EdgeToEdge;

/** Stands for androidx.activity's EdgeToEdge scrims: a is DefaultLightScrim, b is DefaultDarkScrim. */
public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();

    private o_2() {
    }
}
