// Stands for androidx.core's R.styleable (minified): a = ColorStateListItem as the code indexes it:
// 0 android:color, 1 android:alpha, 2 android:lStar, 3 alpha, 4 lStar (the framework resources used at
// build time lack android:lStar, so the generated styleable is shorter; this one is built in full).
package T0;

public final class a_2 {
    public static final int[] a = {
        android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, androidx.core.R.attr.alpha, androidx.core.R.attr.lStar
    };

    private a_2() {
    }
}
