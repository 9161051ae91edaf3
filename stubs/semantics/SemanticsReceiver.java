// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (readable name); see A0.j_2.
package semantics;

public final class SemanticsReceiver extends A0.j_2 {
    public SemanticsReceiver(androidx.compose.ui.semantics.SemanticsPropertyReceiver real) {
        super(real);
    }
}
