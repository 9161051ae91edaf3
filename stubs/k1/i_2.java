// Stands for foundation's CanvasKt and BoxWithConstraintsKt (minified, merged): b Canvas, a BoxWithConstraints.
package k1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class i_2 {
    private i_2() {
    }

    /** Canvas(modifier, onDraw): onDraw gets the DrawScope as d0.d_2. */
    public static void b(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(U.m_2.unwrap(modifier), new Draw(onDraw), composer, changed);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): content gets the scope as t.r_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        Function3<BoxWithConstraintsScope, Composer, Integer, Unit> scoped = (scope, c, ch) -> {
            content.invoke(scope instanceof t.r_2 ? scope : new t.r_2(scope), c, ch);
            return Unit.INSTANCE;
        };
        BoxWithConstraintsKt.BoxWithConstraints(U.m_2.unwrap(modifier), contentAlignment == null ? null : U.e_2.unwrap(contentAlignment),
                false, scoped, composer, changed, (contentAlignment == null ? 2 : 0) | 4);
    }

    /** A draw block handed the scope wrapped; equal when the blocks are, so an unchanged block is kept. */
    static final class Draw implements Function1<DrawScope, Unit> {
        final Function1 block;

        Draw(Function1 block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Unit invoke(DrawScope scope) {
            block.invoke(d0.d_2.wrap(scope));
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Draw && ((Draw) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
