// Stands for androidx.core.content.res.CamUtils (minified): b intFromLStar, c linearized, d SRGB_TO_XYZ.
package W0;

import androidx.core.content.res.CamBridge;

public final class b_2 {
    public static final float[][] d = CamBridge.srgbToXyz();

    private b_2() {
    }

    public static int b(float lStar) {
        return CamBridge.intFromLStar(lStar);
    }

    public static float c(int channel) {
        return CamBridge.linearized(channel);
    }
}
