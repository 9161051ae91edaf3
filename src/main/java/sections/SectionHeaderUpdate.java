package sections;

import app.profile.ProfileScreenKt;

/**
 * Recomposes a profile section header with its title. kind only tells the call sites apart.
 */
public final class SectionHeaderUpdate implements G2.e_2 {
    public final int changed;
    public final int kind;
    public final String title;

    public SectionHeaderUpdate(int changed, int kind, String title) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ProfileScreenKt.sectionHeader(this.title, (I.o_2) composer, I.b_2.x(this.changed | 1));
        return t2.z_2.a;
    }
}
