package app.focus;

/**
 * Compose's FocusOwner (FocusOwnerImpl) as the focus-search lambdas see it: rootTarget is its
 * activeFocusTargetNode at the time it is asked.
 */
public final class FocusOwner {
    public final FocusTarget rootTarget;

    public FocusOwner(androidx.compose.ui.focus.FocusOwner owner) {
        this.rootTarget = FocusTarget.of(owner.getActiveFocusTargetNode());
    }
}
