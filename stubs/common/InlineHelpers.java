// Stands for R8's Compose outlines (readable names): setCompositeKeyHash (see C.e_2.s), restoreCanvas (C.e_2.u).
package common;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void setCompositeKeyHash(int value, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        C.e_2.s(value, composer, hash, setter);
    }

    /** The finally of withTransform: restores the canvas and the size saved before. */
    public static void restoreCanvas(app.support2.CanvasContext context, long size) {
        C.e_2.u(context.real, size);
    }
}
