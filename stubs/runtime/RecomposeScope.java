// Stands for androidx.compose.runtime.ScopeUpdateScope (the restart scope endRestartGroup hands back).
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one group. The recovered files store the restart block in a field
 * ({@code block}, {@code updateScope}, {@code updateBlock}, or I.s0_2's {@code d}); real code
 * calls {@link #updateScope(Function2)}. Whichever is set runs when the group recomposes.
 */
public abstract class RecomposeScope implements ScopeUpdateScope {
    public Function2 block;
    public Function2 updateScope;
    public Function2 updateBlock;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.updateScope = block;
    }
}
