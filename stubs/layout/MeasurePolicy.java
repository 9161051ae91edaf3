// Stands for androidx.compose.ui.layout.MeasurePolicy (readable name); t.t_2 is one.
package layout;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
