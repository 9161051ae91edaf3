/*
 * One two-argument callback that does different work depending on `kind`. Each constructor stores
 * three captured objects. `invoke` casts them back to the types the chosen case needs and passes
 * them on, with the first argument as the composer. Kinds 0 to 4 forward to a screen or widget
 * routine, and each returns `t2.z_2.a`. Any other kind, which includes the 5 set by the first
 * constructor, reads the first argument as a float. It builds a `t1.x_2` block from that float and
 * hands it, with the stored coroutine scope, to `T2.y_2.s`.
 */
package app.animation2;

import app.play.Celebration;
import app.play.BoardScreens;
import app.play.PlayChrome;
import app.play.PlayState;
import app.play.TrainerViewModel;
import app.profile.ProfileScreenKt;
import app.support2.AppSupport;
import app.trainer.TrainerScreens;

public final class ActionLambda implements G2.e_2 {
    /**
     * Chooses the `invoke` branch. The values 0 to 4 each have their own case, and every other
     * value falls through to `default`.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets `kind` to 5, which lands in `default`. There the three objects are cast back to scope,
     * `n.b0_2` and `s1.d_2`, so this order is required.
     */
    public ActionLambda(kotlinx.coroutines.CoroutineScope first, n.b0_2 second, s1.d_2 third) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The fourth int is not stored. The caller must pair `kind` with objects whose types match
     * that case's casts, or `invoke` throws `ClassCastException`.
     */
    public ActionLambda(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument order is swapped relative to the fields: `second` holds the `Glyph` and `first`
     * holds the `String`. Case 3 reads them back in that arrangement.
     */
    public ActionLambda(Glyph second, String first, U.m_2 third, int ignored) {
        kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    I.o_2 composer = (I.o_2) o;
                    // The fixed value 385 goes through `I.b_2.x` in place of caller-supplied
                    // changed flags. The second `invoke` argument is ignored in every case.
                    int updatedFlags = I.b_2.x(385);
                    Q.e_2 content = (Q.e_2) third;
                    TrainerScreens.renderTrainer((String) this.first, (U.j_2) this.second, content, composer, updatedFlags);
                    return t2.z_2.a;
                }
            case 1:
                {
                    I.o_2 composer = (I.o_2) o;
                    int updatedFlags = I.b_2.x(1);
                    PlayChrome chrome = (PlayChrome) this.second;
                    G2.a_2 callback = (G2.a_2) third;
                    AppSupport.ChestRewardDialog((Celebration) this.first, chrome, callback, composer, updatedFlags);
                    return t2.z_2.a;
                }
            case 2:
                {
                    I.o_2 composer = (I.o_2) o;
                    int updatedFlags = I.b_2.x(1);
                    PlayChrome chrome = (PlayChrome) this.second;
                    TrainerViewModel viewModel = (TrainerViewModel) third;
                    BoardScreens.renderStreakRow((PlayState) this.first, chrome, viewModel, composer, updatedFlags);
                    return t2.z_2.a;
                }
            case 3:
                {
                    I.o_2 composer = (I.o_2) o;
                    int updatedFlags = I.b_2.x(7);
                    ProfileScreenKt.StatItem((Glyph) this.second, (String) this.first, (U.m_2) third, composer, updatedFlags);
                    return t2.z_2.a;
                }
            case 4:
                {
                    I.o_2 composer = (I.o_2) o;
                    int updatedFlags = I.b_2.x(385);
                    s1.d_2 state = (s1.d_2) this.first;
                    Q.e_2 content = (Q.e_2) third;
                    k1.t_2.c(state, (androidx.compose.runtime.saveable.SaveableStateHolder) this.second, content, composer, updatedFlags);
                    return t2.z_2.a;
                }
            default:
                {
                    // Unboxing `o` needs a `Float`. A null or non-float argument throws here
                    // before anything is built.
                    float value = (Float) o;
                    s1.d_2 state = (s1.d_2) third;
                    n.b0_2 animation = (n.b0_2) this.second;
                    t1.x_2 block = new t1.x_2(value, animation, state, null);
                    T2.y_2.s((kotlinx.coroutines.CoroutineScope) this.first, null, null, block, 3);
                    return t2.z_2.a;
                }
        }
    }
}
