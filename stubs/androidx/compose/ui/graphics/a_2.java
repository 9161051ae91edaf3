// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified): a = graphicsLayer(block);
// the block gets the real GraphicsLayerScope.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static U.m_2 a(Modifier modifier, Function1 block) {
        return U.m_2.wrap(GraphicsLayerModifierKt.graphicsLayer(U.m_2.unwrap(modifier), block));
    }
}
