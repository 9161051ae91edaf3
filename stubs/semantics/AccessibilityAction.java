// Stands for androidx.compose.ui.semantics.AccessibilityAction (readable name): label and action, made real by toReal().
package semantics;

import kotlin.jvm.functions.Function0;

/**
 * toReal wraps action, casting each call's result to Boolean.
 */
public final class AccessibilityAction {
    public final String label;
    public final Function0 action;

    public AccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.semantics.AccessibilityAction<Function0<Boolean>> toReal() {
        return new androidx.compose.ui.semantics.AccessibilityAction<>(label, () -> (Boolean) action.invoke());
    }
}
