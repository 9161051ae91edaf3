/*
 * Builds accessibility semantics for a board square. It sets the description and registers a click
 * action that, through BadgeActionProvider kind 0, passes the square to the remembered click
 * callback.
 */
package app.animation2;

import core.UnitValue;
import functions.Callback;
import jvm.NullChecks;
import runtime.RememberedState;
import semantics.AccessibilityAction;
import semantics.SemanticsActionKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

public final class BadgeSemanticsDraw implements Callback {
    public final String $description;
    public final int $square;
    public final RememberedState $enabled;
    public final RememberedState $onClick;

    public BadgeSemanticsDraw(String description, int square, RememberedState enabled, RememberedState onClick) {
        this.$description = description;
        this.$square = square;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsReceiver receiver = (SemanticsReceiver) o;
        NullChecks.checkParameter(receiver, "$this$semantics");
        String description = this.$description;
        SemanticsProps.setContentDescription(receiver, description);
        RememberedState enabled = this.$enabled;
        RememberedState onClick = this.$onClick;
        int square = this.$square;
        // Both states are read when the action runs, not now, so later changes to enabled or to
        // the callback are honored. When enabled is false, the action does nothing but still
        // reports true.
        BadgeActionProvider action = new BadgeActionProvider(square, 0, enabled, onClick);
        receiver.set(SemanticsActionKeys.onClick, new AccessibilityAction(description, action));
        return UnitValue.INSTANCE;
    }
}
