/*
 * Renders a header through J1_2.a, passing a modifier padded by h1.a that carries an A0.n_2
 * semantics block built from a string resource, along with shape, color and content made from
 * n_2(width, height). Unless the changed bits say the caller's values apply, the parameters are
 * replaced by defaults. The resolved values are then stored in an o_2 block on the scope returned
 * by composer.r().
 */
package app.graphics;

import F.B_2;
import F.J1_2;
import F.e1;
import F.f1_2;
import F.h1;
import F.n_2;
import F.o_2;

public final class SectionHeader {
    public static final SectionHeader INSTANCE;
    public static final float Spacing;

    public final void Header(U.j_2 modifier, float width, float height, A.d_2 shape, long color, I.o_2 composer, int changed) {
        composer.T(-1364277227);
        U.j_2 actualModifier;
        A.d_2 actualShape;
        // When this bit test on changed passes and composer.x() is true, nothing is drawn. The
        // caller's arguments are kept as they are for the restart block.
        if (((changed | 0x25b6) & 0x2493) == 9362 && composer.x()) {
            composer.N();
            actualModifier = modifier;
            actualShape = shape;
        } else {
            composer.P();
            // Bit 0 of changed combined with a false composer.w() keeps the caller's values.
            // Otherwise every parameter gets its default: U.j_2.a, the H.j_2 sizes, the e shape of
            // f1_2.a, and B_2.d(19, composer).
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
                actualModifier = modifier;
                actualShape = shape;
            } else {
                actualModifier = U.j_2.a;
                width = H.j_2.b;
                height = H.j_2.a;
                actualShape = ((e1)composer.k(f1_2.a)).e;
                color = B_2.d(19, composer);
            }
            composer.q();
            String description = G.v_2.b(2131624184, composer);
            U.m_2 padded = androidx.compose.foundation.layout.a_2.i(actualModifier, 0.0f, h1.a, 1);
            boolean descriptionChanged = composer.g(description);
            Object semantics = composer.H();
            // Reuse the remembered semantics block unless the description changed.
            if (descriptionChanged || semantics == I.k_2.a) {
                semantics = new A0.n_2(description, 2);
                composer.c0(semantics);
            }
            J1_2.a(A0.l_2.a(padded, false, (G2.c_2)semantics), actualShape, color, 0L, 0.0f,
                    Q.k_2.d(-1039573072, new n_2(width, height), composer), composer, 12582912, 120);
        }
        I.s0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The block captures the resolved values rather than the incoming ones, so a rerun
            // reuses the defaults chosen here.
            restartScope.d = new o_2(this, actualModifier, width, height, actualShape, color, changed);
        }
    }

    static {
        SectionHeader sectionHeader;
        // Spacing is fixed at 640 when the class initializes.
        INSTANCE = sectionHeader = new SectionHeader();
        float heightToken = H.j_2.a;
        float otherToken = H.j_2.c;
        Spacing = 640;
    }
}
