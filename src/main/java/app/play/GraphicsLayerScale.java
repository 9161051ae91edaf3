package app.play;

import G2.Function1;
import H2.Intrinsics;
import t2.Unit;

/** Compose graphics-layer lambda: applies the product of both factors. */
public final class GraphicsLayerScale implements Function1 {
    public final float baseScale;
    public final float multiplier;

    public GraphicsLayerScale(float baseScale, float multiplier) {
        this.baseScale = baseScale;
        this.multiplier = multiplier;
    }

    /**
     * Example: baseScale 0.5 and multiplier 1.2 set translationX to 0.6. A null scope throws.
     */
    @Override
    public Object invoke(Object scopeArg) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = (androidx.compose.ui.graphics.GraphicsLayerScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        scope.setTranslationX(baseScale * multiplier);
        return Unit.INSTANCE;
    }
}
