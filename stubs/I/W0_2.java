// Stands for androidx.compose.runtime.State (minified).
package I;

import androidx.compose.runtime.State;

/** Wraps a real State; equal when the real states are. */
public class W0_2 implements State<Object> {
    public final State real;

    protected W0_2(State real) {
        this.real = real;
    }

    public static W0_2 wrap(State state) {
        if (state == null || state instanceof W0_2) {
            return (W0_2) state;
        }
        return state instanceof androidx.compose.runtime.MutableState ? new Z_2((androidx.compose.runtime.MutableState) state) : new W0_2(state);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Never equal to a bare real state, only to a wrapper of one.
        return other instanceof W0_2 && real.equals(((W0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
