package app.focus;

import internal.PropertyBase;
import internal.Reflection;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.node.Owner;

import reflection.PropertyGetter;
import reflection.PropertyReference;

public final class PropertyRef extends PropertyBase implements PropertyGetter {
    public final int kind;

    /**
     * The second int selects what get reads; the receiver must have the type that branch expects.
     */
    public PropertyRef(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final PropertyReference toReference() {
        // Returns this instance itself rather than a new reference.
        Reflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.receiver;
        // Kind 0 reads the coordinator's active node and may return null; any other kind reads the
        // host's current layout direction.
        switch (i) {
            case 0:
                return ((FocusOwner) obj).getActiveFocusTargetNode();
            default:
                return ((Owner) obj).getLayoutDirection();
        }
    }
}
