// Stands for material3's TextKt (minified): b = Text with the parameters R8 kept (text, modifier,
// color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, style); the changed and defaults bits are the real Text's, so F.TextAdapter takes the
// real parameter list.
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class O1_2 {
    private O1_2() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, D0.J_2 style, Composer composer, int changed,
            int changed1, int defaults) {
        TextAdapterKt.TextAdapter(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, null, style == null ? null : style.real, composer, changed, changed1,
                defaults | 0x1 << 4 | 0x1 << 6 | 0x1 << 8 | 0x1 << 15);
    }
}
