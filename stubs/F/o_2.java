// Stands for material3's drag-handle restart lambda (minified): reruns SectionHeader.Header with the values
// it resolved (BottomSheetDefaults.DragHandle's restart block).
package F;

import androidx.compose.runtime.Composer;

public final class o_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    private final app.graphics.SectionHeader owner;
    private final U.j_2 modifier;
    private final float width;
    private final float height;
    private final A.d_2 shape;
    private final long color;
    private final int changed;

    public o_2(app.graphics.SectionHeader owner, U.j_2 modifier, float width, float height, A.d_2 shape, long color, int changed) {
        this.owner = owner;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Unlike the library's restart block, which hands the composer straight on, this stub
        // wraps it with I.o_2.wrap first.
        owner.Header(modifier, width, height, shape, color, I.o_2.wrap(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
