// foundation's Image restart lambda (minified): recomposes the Image copy (app.profile.ProfileScreenKt's
// paintedBox) with its arguments.
package o;

public final class S_2 implements G2.e_2 {
    public final g0.b_2 painter;
    public final U.m_2 modifier;
    public final U.e_2 alignment;
    public final r0.L_2 contentScale;
    public final float alpha;
    public final app.graphics2.s_2 colorFilter;
    public final int changed;
    public final int defaults;

    public S_2(g0.b_2 painter, U.m_2 modifier, U.e_2 alignment, r0.L_2 contentScale, float alpha, app.graphics2.s_2 colorFilter, int changed,
            int defaults) {
        this.painter = painter;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.profile.ProfileScreenKt.paintedBox(painter, modifier, alignment, contentScale, alpha, colorFilter, (I.o_2) composer,
                I.b_2.x(changed | 1), defaults);
        return t2.z_2.a;
    }
}
