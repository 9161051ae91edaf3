// Stands for Compose runtime effect and state functions (readable names): mutableSlot = mutableStateOf,
// latest = rememberUpdatedState, launch = LaunchedEffect(key), afterApply = SideEffect.
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SlotEffects {
    private SlotEffects() {
    }

    public static I.Z_2 mutableSlot(Object value) {
        return I.b_2.r(value);
    }

    /** rememberUpdatedState; a Kotlin lambda is kept as the callback type the board's Java handlers cast to. */
    public static I.Z_2 latest(Object value, Composer composer) {
        // Compose's rememberUpdatedState holds the value it is given, but this stub first passes
        // it through callback, so a Function1 that is not a G2.c_2, or a Function2 that is not a
        // G2.e_2, is held inside a Callback1 or Callback2 wrapper.
        return (I.Z_2) I.W0_2.wrap(SnapshotStateKt.rememberUpdatedState(callback(value), composer, 0));
    }

    static Object callback(Object value) {
        if (value instanceof kotlin.jvm.functions.Function1 && !(value instanceof G2.c_2)) {
            return new Callback1((kotlin.jvm.functions.Function1) value);
        }
        if (value instanceof Function2 && !(value instanceof G2.e_2)) {
            return new Callback2((Function2) value);
        }
        return value;
    }

    static final class Callback1 implements functions.Callback {
        final kotlin.jvm.functions.Function1 fn;

        Callback1(kotlin.jvm.functions.Function1 fn) {
            this.fn = fn;
        }

        @Override
        public Object invoke(Object p1) {
            return fn.invoke(p1);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Callback1 && ((Callback1) other).fn.equals(fn);
        }

        @Override
        public int hashCode() {
            return fn.hashCode();
        }
    }

    static final class Callback2 implements functions.BiCallback {
        final Function2 fn;

        Callback2(Function2 fn) {
            this.fn = fn;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return fn.invoke(p1, p2);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Callback2 && ((Callback2) other).fn.equals(fn);
        }

        @Override
        public int hashCode() {
            return fn.hashCode();
        }
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void afterApply(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
