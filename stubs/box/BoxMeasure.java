// Stands for androidx.compose.foundation.layout.BoxKt (readable name): maybeCachedBoxMeasurePolicy.
package box;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static layout.MeasurePolicy measurePolicyFor(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return t.n_2.d(alignment, propagateMinConstraints);
    }
}
