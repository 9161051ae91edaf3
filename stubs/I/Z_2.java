// Stands for androidx.compose.runtime.MutableState (minified).
package I;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/** Wraps a real MutableState. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class Z_2 extends W0_2 implements MutableState<Object>, runtime.RememberedState {
    Z_2(MutableState real) {
        super(real);
    }

    /** A new state holding value, as mutableStateOf. */
    public Z_2(Object value) {
        this(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static Z_2 wrap(MutableState state) {
        return (Z_2) W0_2.wrap(state);
    }

    @Override
    public void setValue(Object value) {
        ((MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return ((MutableState) real).component2();
    }
}
