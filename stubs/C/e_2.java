// R8 outline helpers (synthetic, merged by the minifier) under their minified name: the
// string-concatenation and hash-combination snippets that R8 factored out of many methods.
// Compose-side members may be added by their users.
package C;

public final class e_2 {
    private e_2() {
    }

    /** data-class hash step: (acc + value.hashCode()) * factor */
    public static int c(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** data-class hash step for a boolean: (acc + Boolean.hashCode(value)) * factor */
    public static int f(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** data-class hash step for an object: (acc + value.hashCode()) * factor */
    public static int g(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /** data-class hash step for a long (a packed Color): (acc + Long.hashCode(value)) * factor */
    public static int d(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** data-class hash step for a float: (acc + Float.hashCode(value)) * factor */
    public static int b(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** first + a + second + b */
    public static String i(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** prefix + value */
    public static String j(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value + suffix */
    public static String k(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Compose: write the compound key hash to the node being emitted (updateRememberedValue + apply). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s(int value, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(hash, setter);
    }

    /** Compose: the finally of withTransform, restoring the canvas and the size saved before. */
    public static void u(S1.s_2 context, long size) {
        context.g().a();
        context.w(size);
    }

    /** an IllegalStateException(message), thrown by the caller (ui) */
    public static IllegalStateException h(String message) {
        return new IllegalStateException(message);
    }
}
