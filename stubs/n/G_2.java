// Stands for androidx.compose.animation.core.InfiniteTransition (minified), holding the real one.
package n;

public final class G_2 {
    public final androidx.compose.animation.core.InfiniteTransition real;

    G_2(androidx.compose.animation.core.InfiniteTransition real) {
        this.real = real;
    }
}
