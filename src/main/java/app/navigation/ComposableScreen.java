/*
 * Supplies content for two routes from one class: kind 0 obtains a TrainerViewModel and renders
 * the play board with the given PlayChrome, and any other kind shows the settings screen. The two
 * Object fields change meaning with kind, so callers must pass arguments in the order the
 * constructor comment gives, or the casts in invoke throw ClassCastException.
 */
package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melnevio.app.MelneVioApp;

import app.play.BoardScreens;
import app.play.PlayChrome;
import app.play.TrainerViewModel;
import app.ui.LambdaSwitch;
import app.ui2.UiHelpersKt;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function4;

import jvm.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lang.Unit;

import navigation.NavBackStackEntry;

/**
 * Content of the "play" and "settings" destinations; {@code kind} selects which one.
 */
public final class ComposableScreen implements Function4 {

    public final int kind;
    public final Object holder;
    public final Object app;

    /**
     * Kind 0 expects a PlayChrome and a MelneVioApp. Any other kind expects two Function0
     * callbacks, passed to the settings screen in order.
     */
    public ComposableScreen(int index, Object holder, Object args) {
        this.kind = index;
        this.holder = holder;
        this.app = args;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
        case 0: {
            m.i_2 composable = (m.i_2) scope;
            NavBackStackEntry it = (NavBackStackEntry) entry;
            I.o_2 $composer = (I.o_2) composer;
            ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            $composer.S(1824190554);

            // The factory comes from a builder that maps the TrainerViewModel class to an
            // initializer made from LambdaSwitch kind 2 around the app. That initializer is
            // rebuilt only when the app check returns true or the stored value equals I.k_2.a.
            J1.h_2 builder = new J1.h_2(3);
            $composer.S(5004770);
            MelneVioApp app = (MelneVioApp) this.app;
            boolean changedKey = $composer.i(app);
            Object next = $composer.H();
            if (changedKey || next == I.k_2.a) {
                next = new LambdaSwitch(2, app);
                $composer.c0(next);
            }
            Function1 viewModelFactory = (Function1) next;

            $composer.p(false);
            builder.a(Reflection.getOrCreateKotlinClass(TrainerViewModel.class), viewModelFactory);
            p1.c_2 factory = builder.c();
            $composer.p(false);
            ViewModelStoreOwner current = q1.a_2.a($composer);
            // With no owner there is nothing to scope the view model to, so this throws
            // IllegalStateException.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that provide default creation extras supply them; any other owner falls back
            // to p1.a_2.b.
            androidx.lifecycle.viewmodel.CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : p1.a_2.b;

            TrainerViewModel viewModel = (TrainerViewModel) k1.t_2.n(Reflection.getOrCreateKotlinClass(TrainerViewModel.class), current, factory, extras, $composer);

            // The PlayChrome comes from the holder field and goes to BoardScreens together with
            // the view model.
            BoardScreens.renderStateHost(viewModel, (PlayChrome) this.holder, $composer, 0);
            return Unit.a;
        }
        default: {
            m.i_2 composable = (m.i_2) scope;
            NavBackStackEntry it = (NavBackStackEntry) entry;
            I.o_2 $composer = (I.o_2) composer;
            ((Number) changed).intValue();
            Intrinsics.checkNotNullParameter(composable, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            // Here holder and app are the two callbacks, cast to Function0 and passed in
            // constructor order.
            UiHelpersKt.settingsScreen((kotlin.jvm.functions.Function0) this.holder, (kotlin.jvm.functions.Function0) this.app, $composer, 0);
            return Unit.a;
        }
        }
    }
}
