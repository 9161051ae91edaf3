// Stands for androidx.compose.foundation.gestures.Orientation (minified; e is the value the drag detector
// passes along, which the real detectDragGestures chooses itself).
package p;

public final class w_2 {
    public static final w_2 e = new w_2();

    private w_2() {
    }
}
