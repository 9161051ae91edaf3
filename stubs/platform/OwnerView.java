// Stands for androidx.compose.ui.node.Owner (AndroidComposeView): its focus owner.
package platform;

import androidx.compose.ui.node.Owner;

import app.focus.FocusOwner;

public final class OwnerView {
    private final Owner owner;

    public OwnerView(Owner owner) {
        this.owner = owner;
    }

    /**
     * Each call wraps the owner's focus owner in a new FocusOwner, so two calls never give the
     * same object, unlike Owner's focusOwner property.
     */
    public FocusOwner getFocusOwner() {
        return new FocusOwner(owner.getFocusOwner());
    }
}
