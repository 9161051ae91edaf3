// Stands for androidx.compose.ui.input.pointer.PointerEvent (minified), holding the real one.
package n0;

public final class e_2 {
    public final androidx.compose.ui.input.pointer.PointerEvent real;

    public e_2(androidx.compose.ui.input.pointer.PointerEvent real) {
        this.real = real;
    }
}
