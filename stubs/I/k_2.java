// Stands for androidx.compose.runtime.Composer.Companion (minified); a is Composer.Empty.
package I;

public final class k_2 {
    /** The real empty-slot marker: rememberedValue() returns it for a slot not yet written. */
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
