// Stands for androidx.compose.ui.geometry.Offset (readable name): the boxed class, packed = packedValue.
// a0.b_2 (the minified name) extends it.
package geometry;

public class PointerOffset {
    public final long packed;

    public PointerOffset(long packed) {
        this.packed = packed;
    }
}
