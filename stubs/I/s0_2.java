// Stands for androidx.compose.runtime.RecomposeScopeImpl's update-scope block (field d).
package I;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handed to the real ScopeUpdateScope by runtime.Composer.endRestartGroup. On recomposition the
 * real composer calls {@link #invoke}; the block the recovered code stored is run with the
 * composer wrapped, so it can cast it to I.o_2 or runtime.Composer.
 */
public final class s0_2 extends runtime.RecomposeScope implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Function2 d;

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Function2 block = d != null ? d : this.block != null ? this.block : updateScope != null ? updateScope : updateBlock;
        if (block != null) {
            block.invoke(o_2.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
