// Stands for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified): a = graphicsLayer(block);
// the block gets the real GraphicsLayerScope. b = graphicsLayer(scaleX, scaleY, alpha, translationX, translationY,
// shape, clip) with its defaults mask (bit n = n-th of graphicsLayer's 17 parameters left default).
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

    public static U.m_2 b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, Shape shape,
            boolean clip, int defaults) {
        return U.m_2.wrap(GraphicsLayers.layer(U.m_2.unwrap(modifier), (defaults & 1) != 0 ? 1f : scaleX, (defaults & 2) != 0 ? 1f : scaleY,
                (defaults & 4) != 0 ? 1f : alpha, (defaults & 8) != 0 ? 0f : translationX, (defaults & 16) != 0 ? 0f : translationY,
                (defaults & 2048) != 0 ? null : shape, (defaults & 4096) != 0 ? false : clip));
    }
}
