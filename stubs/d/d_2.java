package d;

import android.view.ViewGroup;

/** Stands for androidx.activity.compose.ComponentActivityKt: a is DefaultActivityContentLayoutParams (private there). */
public final class d_2 {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private d_2() {
    }
}
