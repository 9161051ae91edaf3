// Stands for androidx.core.content.res.CamColor (minified), holding the real one: a hue, b chroma, c J,
// d J*, e a*, f b*; a(color) fromColor, b(j, chroma, hue) fromJch, c(conditions) viewed.
package W0;

import androidx.core.content.res.CamBridge;
import androidx.core.content.res.CamColor;

public final class a_2 {
    public final CamColor real;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public a_2(CamColor real) {
        this.real = real;
        this.a = CamBridge.hue(real);
        this.b = CamBridge.chroma(real);
        this.c = CamBridge.j(real);
        this.d = CamBridge.jStar(real);
        this.e = CamBridge.aStar(real);
        this.f = CamBridge.bStar(real);
    }

    public static a_2 a(int color) {
        return new a_2(CamBridge.fromColor(color));
    }

    public static a_2 b(float j, float chroma, float hue) {
        return new a_2(CamBridge.fromJch(j, chroma, hue));
    }

    public final int c(i_2 conditions) {
        return CamBridge.viewed(real, conditions.real);
    }
}
