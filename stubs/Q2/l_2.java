// kotlin.text.StringsKt under its minified name. The int `mask` arguments are the defaults
// bitmask of the compiled `$default` bridges (a set bit means "use the default").
package Q2;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** firstOrNull(chars) */
    public static Character B0(CharSequence chars) {
        return kotlin.text.StringsKt.firstOrNull(chars);
    }

    /** indexOf(chars, char, startIndex, ignoreCase = false) */
    public static int E0(CharSequence chars, char c, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(chars, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** isBlank(chars) */
    public static boolean H0(CharSequence chars) {
        return kotlin.text.StringsKt.isBlank(chars);
    }

    /** split(chars, vararg delimiters) */
    public static List<String> M0(CharSequence chars, char[] delimiters) {
        return kotlin.text.StringsKt.split(chars, delimiters, false, 0);
    }

    /** split(chars, vararg delimiters) */
    public static List<String> N0(CharSequence chars, String[] delimiters) {
        return kotlin.text.StringsKt.split(chars, delimiters, false, 0);
    }

    /** trim(chars) */
    public static CharSequence T0(CharSequence chars) {
        return kotlin.text.StringsKt.trim(chars);
    }

    /** substringAfter('_'): a music item's id without its category prefix, e.g. music_lofi -> lofi. */
    public static String K0(String id) {
        return kotlin.text.StringsKt.substringAfter(id, '_', id);
    }
}
