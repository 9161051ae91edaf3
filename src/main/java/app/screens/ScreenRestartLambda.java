package app.screens;

import app.avatar.AvatarEditorKt;


/**
 * Recomposes the avatar editor with its back action. tag tells the early return (1) and the normal
 * end (2) apart.
 */
public final class ScreenRestartLambda implements G2.e_2 {
    public final G2.a_2 onBack;
    public final int changed;
    public final int tag;

    public ScreenRestartLambda(G2.a_2 onBack, int changed, int tag) {
        this.onBack = onBack;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AvatarEditorKt.AvatarScreen(this.onBack, (I.o_2) composer, I.b_2.x(this.changed | 1));
        return t2.z_2.a;
    }
}
