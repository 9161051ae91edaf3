// kotlin.text.StringsKt under an invented name (the pack parser's string helpers):
// split(text, delimiters) = text.split(*delimiters), take(text, n) = text.take(n).
package app.ui;

import java.util.List;

public final class UiEvent {
    private UiEvent() {
    }

    /** split(text, vararg delimiters) */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** take(text, n) */
    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
