/*
 * Hands d0.d_2.Q a color, a center and a radius equal to half of drawScope.N(s1_2.c). INSTANCE is
 * a single shared stateless object.
 */
package app.graphics;

import F.s1_2;

public final class DrawEdgesFn
extends H2.l_2
implements G2.f_2 {
    public static final DrawEdgesFn INSTANCE = new DrawEdgesFn(3);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        d0.d_2 drawScope = (d0.d_2)obj;
        long center = ((a0.b_2)obj2).a;
        long color = ((b0.q)obj3).a;
        float radius = drawScope.N(s1_2.c) / 2.0f;
        d0.d_2.Q(drawScope, color, radius, center, null, 120);
        return t2.z_2.a;
    }

    public DrawEdgesFn(int arity) {
        super(arity);
    }
}
