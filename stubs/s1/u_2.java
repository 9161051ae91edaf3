// Stands for androidx.navigation.NavOptions (minified): (singleTop, restoreState, popUpToId,
// popUpToInclusive, popUpToSaveState, enterAnim, exitAnim), h = the popUpTo route. toReal() makes
// the real NavOptions.
package s1;

import androidx.navigation.NavOptions;

/**
 * toReal pops up to route h when set, else to id c unless it is -1, and sets no pop animations.
 */
public class u_2 {
    public final boolean a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;
    public String h;

    public u_2(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim) {
        this.a = singleTop;
        this.b = restoreState;
        this.c = popUpToId;
        this.d = popUpToInclusive;
        this.e = popUpToSaveState;
        this.f = enterAnim;
        this.g = exitAnim;
    }

    public final NavOptions toReal() {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b);
        if (h != null) {
            builder.setPopUpTo(h, d, e);
        } else if (c != -1) {
            builder.setPopUpTo(c, d, e);
        }
        return builder.setEnterAnim(f).setExitAnim(g).build();
    }
}
