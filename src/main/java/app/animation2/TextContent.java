/*
 * Holds every argument of `BadgeIcons.drawBadge`, including the `enabled` flag, size and icon, so
 * that badge call can be repeated later unchanged.
 */
package app.animation2;

public final class TextContent implements G2.e_2 {
    public final String label;
    public final boolean enabled;
    public final U.m_2 modifier;
    public final float size;
    public final Object icon;
    public final int changed;
    public final int flags;

    public TextContent(String label, boolean enabled, U.m_2 modifier, float size, Object icon, int changed, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.icon = icon;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        I.o_2 composer = (I.o_2) o;
        // Sets bit 1 on the stored changed flags and passes the result through `I.b_2.x`. The
        // second `invoke` argument is unused.
        int updatedFlags = I.b_2.x(changed | 1);
        Object icon = this.icon;
        int flags = this.flags;
        // The stored `flags` go back as captured, so the call sees the same omitted-argument
        // choices as the first.
        BadgeIcons.drawBadge(label, enabled, modifier, size, icon, composer, updatedFlags, flags);
        return t2.z_2.a;
    }
}
