// Stands for androidx.compose.material3.Typography (minified): its fifteen styles in declaration
// order, a displayLarge .. o labelSmall, each as a D0.J_2.
package F;

import androidx.compose.material3.Typography;

public final class U1_2 {
    public final Typography real;
    public final D0.J_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public U1_2(Typography real) {
        this.real = real;
        a = new D0.J_2(real.getDisplayLarge());
        b = new D0.J_2(real.getDisplayMedium());
        c = new D0.J_2(real.getDisplaySmall());
        d = new D0.J_2(real.getHeadlineLarge());
        e = new D0.J_2(real.getHeadlineMedium());
        f = new D0.J_2(real.getHeadlineSmall());
        g = new D0.J_2(real.getTitleLarge());
        h = new D0.J_2(real.getTitleMedium());
        i = new D0.J_2(real.getTitleSmall());
        j = new D0.J_2(real.getBodyLarge());
        k = new D0.J_2(real.getBodyMedium());
        l = new D0.J_2(real.getBodySmall());
        m = new D0.J_2(real.getLabelLarge());
        n = new D0.J_2(real.getLabelMedium());
        o = new D0.J_2(real.getLabelSmall());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof U1_2 && ((U1_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
