// Stands for the gesture block detectDragGestures hands to awaitEachGesture (minified): it holds the
// four callbacks, which p.v0.c passes to the real detectDragGestures.
package p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x_2 {
    public final Function1 onDragStart;
    public final Function2 onDrag;
    public final Function0 onDragCancel;
    public final Function0 onDragEnd;

    public x_2(Object orientation, Object slopRef, Object unused, Function1 onDragStart, Function2 onDrag, Function0 onDragCancel,
            Function0 onDragEnd, Object unused2) {
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragCancel = onDragCancel;
        this.onDragEnd = onDragEnd;
    }
}
