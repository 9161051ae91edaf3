// Stands for androidx.compose.runtime.DisposableEffectScope (minified), holding the real scope.
package I;

public final class G_2 {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public G_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }
}
