// Stands for androidx.compose.ui.Modifier (minified); c is then.
package U;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier under the minified name. Real modifiers are wrapped with {@link #wrap} where an
 * adapter hands one to project code; {@link #unwrap} gives the real one back for real Compose.
 */
public interface m_2 extends ui.Modifier {
    default m_2 c(Modifier other) {
        return wrap(unwrap(this).then(unwrap(other)));
    }

    static m_2 wrap(Modifier modifier) {
        if (modifier == null || modifier instanceof m_2) {
            return (m_2) modifier;
        }
        if (modifier == Modifier.Companion) {
            return j_2.a;
        }
        return new Of(modifier);
    }

    static Modifier unwrap(Modifier modifier) {
        while (modifier instanceof Wrapper) {
            modifier = ((Wrapper) modifier).real();
        }
        return modifier;
    }

    /** A wrapper that hands each call on to the real modifier it holds. */
    interface Wrapper extends m_2 {
        Modifier real();

        @Override
        default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real().foldIn(initial, operation);
        }

        @Override
        default <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return real().foldOut(initial, operation);
        }

        @Override
        default boolean any(Function1<? super Element, Boolean> predicate) {
            return real().any(predicate);
        }

        @Override
        default boolean all(Function1<? super Element, Boolean> predicate) {
            return real().all(predicate);
        }

        @Override
        default Modifier then(Modifier other) {
            return real().then(unwrap(other));
        }
    }

    final class Of implements Wrapper {
        private final Modifier real;

        Of(Modifier real) {
            this.real = real;
        }

        @Override
        public Modifier real() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && real.equals(((Of) other).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
