/*
 * Fixed circles stored as {x, y, radius} triples: three larger outer spots that drawBody uses, and
 * two smaller inner dots that drawFace uses as eyes.
 */
package app.animation;

import java.util.List;

public abstract class DotLayouts {
    public static final List<float[]> outerDots;
    public static final List<float[]> innerDots;

    static {
        outerDots = u2.k_2.o(new float[][]{{51.0F, 25.4F, 6.0F}, {60.0F, 31.4F, 5.6F}, {65.0F, 40.6F, 5.1F}});
        innerDots = u2.k_2.o(new float[][]{{42.6F, 36.6F, 2.8F}, {50.6F, 36.2F, 3.1F}});
    }
}
