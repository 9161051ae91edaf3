// Stands for androidx.compose.ui.semantics.SemanticsActions (readable name): onClick = OnClick.
package semantics;

import androidx.compose.ui.semantics.SemanticsActions;

public final class SemanticsActionKeys {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey onClick = SemanticsActions.INSTANCE.getOnClick();

    private SemanticsActionKeys() {
    }
}
