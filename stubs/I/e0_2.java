// Stands for androidx.compose.runtime.MutableFloatState (minified); h is floatValue.
package I;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Wraps a real MutableFloatState. */
public class e0_2 implements MutableFloatState {
    public final MutableFloatState real;

    public e0_2(float value) {
        this(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    e0_2(MutableFloatState real) {
        this.real = real;
    }

    public static e0_2 wrap(MutableFloatState state) {
        return state == null || state instanceof e0_2 ? (e0_2) state : new e0_2(state);
    }

    public final float h() {
        return real.getFloatValue();
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public void setValue(Float value) {
        real.setFloatValue(value);
    }

    @Override
    public Float component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> component2() {
        return real.component2();
    }

    @Override
    public boolean equals(Object other) {
        // Never equal to a bare MutableFloatState, only to a wrapper of one.
        return other instanceof e0_2 && real.equals(((e0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
