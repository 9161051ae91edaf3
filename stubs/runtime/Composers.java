// Stands for androidx.compose.runtime.Composer.Companion (readable name); empty is Composer.Empty.
package runtime;

public final class Composers {
    public static final Object empty = I.k_2.a;

    private Composers() {
    }
}
