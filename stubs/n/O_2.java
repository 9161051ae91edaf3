// Stands for androidx.compose.animation.core.RepeatMode (minified), holding the real one.
package n;

/**
 * This is not an enum like RepeatMode, so it has no values(), valueOf or ordinal.
 */
public final class O_2 {
    public static final O_2 Restart = new O_2(androidx.compose.animation.core.RepeatMode.Restart);
    public static final O_2 Reverse = new O_2(androidx.compose.animation.core.RepeatMode.Reverse);

    public final androidx.compose.animation.core.RepeatMode real;

    private O_2(androidx.compose.animation.core.RepeatMode real) {
        this.real = real;
    }
}
