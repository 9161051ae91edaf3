/*
 * Draws the accent-coloured label of a text button, showing the looked-up text only when showLabel
 * is true and a single space otherwise.
 */
package app.play;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import app.theme.ColorPalette;
import app.theme.ThemeKt;

public final class TextButtonLabel implements G2.f_2 {

    public final boolean showLabel;

    public TextButtonLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Object textButton = o;
        I.o_2 c = (I.o_2) o1;
        int changed = ((Number) o2).intValue();
        H2.k_2.e(textButton, "$this$TextButton");
        // When changed & 0x11 equals 16 and c.x() is true, only c.N() runs; any other bit pattern
        // redraws the label.
        if ((changed & 0x11) == 16 && c.x()) {
            c.N();
        } else {
            c.S(1988039938);
            // a blank label keeps the button's size when hidden
            String text = this.showLabel ? k1.d_2.o(2131623976, c) : " ";
            c.p(false);
            D0.J_2 style = ((U1_2) c.k(V1_2.a)).n;
            O1_2.b(text, null, ((ColorPalette) c.k(ThemeKt.LocalColors)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65530);
        }
        return t2.z_2.a;
    }
}
