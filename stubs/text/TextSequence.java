// A merged kotlin.sequences generator under an invented name; kind 2 is the line sequence of a
// text (StringsKt.lineSequence).
package text;

import java.util.Iterator;

public final class TextSequence implements kotlin.sequences.Sequence<String> {
    private final int kind;
    private final CharSequence text;

    public TextSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}
