package app.profile;


/**
 * Recomposes the profile screen with its three actions. tag tells the early return (0) and the normal
 * end (1) apart.
 */
public final class ProfileScreenRestart implements G2.e_2 {
    public final G2.a_2 onAvatar;
    public final G2.a_2 onSettings;
    public final G2.a_2 onAbout;
    public final int changed;
    public final int tag;

    public ProfileScreenRestart(G2.a_2 onAvatar, G2.a_2 onSettings, G2.a_2 onAbout, int changed, int tag) {
        this.onAvatar = onAvatar;
        this.onSettings = onSettings;
        this.onAbout = onAbout;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ProfileScreenKt.profileScreen(this.onAvatar, this.onSettings, this.onAbout, (I.o_2) composer, I.b_2.x(this.changed | 1));
        return t2.z_2.a;
    }
}
