// Bridge (not a library class): placed in androidx.core's own package so that the W0.* adapters can reach
// its package-private CamColor, CamUtils and ViewingConditions members (same class loader at run time).
// CamColor.fromJch is private, so it is called by reflection.
package androidx.core.content.res;

import java.lang.reflect.Method;

public final class CamBridge {
    private static Method fromJch;

    private CamBridge() {
    }

    public static CamColor fromColor(int color) {
        return CamColor.fromColor(color);
    }

    public static CamColor fromJch(float j, float chroma, float hue) {
        try {
            if (fromJch == null) {
                Method method = CamColor.class.getDeclaredMethod("fromJch", float.class, float.class, float.class);
                method.setAccessible(true);
                fromJch = method;
            }
            return (CamColor) fromJch.invoke(null, j, chroma, hue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static float hue(CamColor cam) {
        return cam.getHue();
    }

    public static float chroma(CamColor cam) {
        return cam.getChroma();
    }

    public static float j(CamColor cam) {
        return cam.getJ();
    }

    public static float jStar(CamColor cam) {
        return cam.getJStar();
    }

    public static float aStar(CamColor cam) {
        return cam.getAStar();
    }

    public static float bStar(CamColor cam) {
        return cam.getBStar();
    }

    /** The colour of cam seen under the given conditions (a ViewingConditions). */
    public static int viewed(CamColor cam, Object conditions) {
        return cam.viewed((ViewingConditions) conditions);
    }

    public static Object defaultViewingConditions() {
        return ViewingConditions.DEFAULT;
    }

    public static int intFromLStar(float lStar) {
        return CamUtils.intFromLStar(lStar);
    }

    public static float linearized(int channel) {
        return CamUtils.linearized(channel);
    }

    public static float[][] srgbToXyz() {
        return CamUtils.SRGB_TO_XYZ;
    }
}
