// Stands for androidx.compose.ui.unit.LayoutDirection (minified); real() is the library's constant.
package O0;

import androidx.compose.ui.unit.LayoutDirection;

public enum l_2 {
    Ltr,
    Rtl;

    public LayoutDirection real() {
        return this == Ltr ? LayoutDirection.Ltr : LayoutDirection.Rtl;
    }

    public static l_2 of(LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? Ltr : Rtl;
    }
}
