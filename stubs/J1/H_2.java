// An R8-merged facade under its minified name. G is the project's square index, rank * 8 + file
// (the same as notation.FenParser.squareIndex); library members may be added by their users.
// F = androidx.work.OperationKt.launchOperation(tracer, label, executor, block).
// p = Modifier.clip(shape), q = Modifier.clipToBounds().
// I(value, type) = TextUnit(value, type) packed; t(scope, layout, topLeft) = DrawScope.drawText(layout, topLeft).
package J1;

public final class H_2 {
    private H_2() {
    }

    public static int G(int file, int rank) {
        return rank * 8 + file;
    }

    public static androidx.work.Operation F(l_2 tracer, String label, T1.h_2 executor, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        return androidx.work.OperationKt.launchOperation(tracer.real, label, executor, block);
    }

    public static U.m_2 p(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return U.m_2.wrap(androidx.compose.ui.draw.ClipKt.clip(U.m_2.unwrap(modifier), shape));
    }

    public static U.m_2 q(androidx.compose.ui.Modifier modifier) {
        return U.m_2.wrap(androidx.compose.ui.draw.ClipKt.clipToBounds(U.m_2.unwrap(modifier)));
    }

    /** rememberSaveableStateHolder() (ui) */
    public static androidx.compose.runtime.saveable.SaveableStateHolder P(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.saveable.SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** TextUnit(value, type): the type bits (4294967296L is sp) with the value's float bits. */
    public static long I(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** drawText(layout, topLeft) with the other arguments at their defaults. */
    public static void t(androidx.compose.ui.graphics.drawscope.DrawScope scope, D0.F_2 layout, long topLeft) {
        D0.TextDrawing.draw(scope, layout, topLeft);
    }
}
