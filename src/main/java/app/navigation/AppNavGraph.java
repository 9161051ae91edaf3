/*
 * Builds the navigation graph: invoke receives the NavGraphBuilder and registers seven routes
 * through ProfileScreenKt.registerTask. Each route's content lambda is wrapped in Q.e_2 with its
 * own int key and true. The constructor values are only stored, then handed to those lambdas, so
 * the same navigator reaches the collection, profile and chest content. avatarAction is shared by
 * the chest, avatar, settings and about content.
 */
package app.navigation;

import com.melnevio.app.MelneVioApp;

import app.play.PlayChrome;
import app.profile.ProfileScreenKt;

import functions.Function0;
import functions.Function1;

import jvm.Intrinsics;

import lang.Unit;

import navigation.NavGraphBuilder;

/**
 * Registers the NavHost destinations: play, collection, profile, chest,
 * avatar, settings and about.
 */
public final class AppNavGraph implements Function1 {
    public final PlayChrome holder;
    public final MelneVioApp app;
    public final s1.r_2 navigator;
    public final boolean showChest;
    public final Function0 avatarAction;
    public final Function0 settingsAction;

    public AppNavGraph(Function0 avatarAction, Function0 settingsAction, MelneVioApp app, PlayChrome holder, s1.r_2 navigator, boolean showChest) {
        this.holder = holder;
        this.app = app;
        this.navigator = navigator;
        this.showChest = showChest;
        this.avatarAction = avatarAction;
        this.settingsAction = settingsAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Route strings registered here must match the ones NavigateAction passes to s1.r_2.a,
        // such as "chest", "avatar", "settings" and "about", for those calls to reach these
        // routes.
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        ComposableScreen composableScreen = new ComposableScreen(0, this.holder, this.app);
        ProfileScreenKt.registerTask(builder, "play", new Q.e_2(1852175491, composableScreen, true));
        s1.r_2 navigator = this.navigator;
        TabScreen tabScreen = new TabScreen(navigator, 0);
        ProfileScreenKt.registerTask(builder, "collection", new Q.e_2(2036974778, tabScreen, true));
        TabScreen tabScreen2 = new TabScreen(navigator, 1);
        ProfileScreenKt.registerTask(builder, "profile", new Q.e_2(-1115644933, tabScreen2, true));
        // The chest content gets showChest, avatarAction and the navigator, so it can both run the
        // shared action and build its own navigation callback.
        ChestScreen chestScreen = new ChestScreen(this.showChest, this.avatarAction, navigator);
        ProfileScreenKt.registerTask(builder, "chest", new Q.e_2(26702652, chestScreen, true));
        Difficulty2 difficulty2 = new Difficulty2(this.avatarAction, 0);
        ProfileScreenKt.registerTask(builder, "avatar", new Q.e_2(1169050237, difficulty2, true));
        // Kind 1 selects the settings body, which receives avatarAction and settingsAction as its
        // two callbacks, in that order.
        ComposableScreen composableScreen2 = new ComposableScreen(1, this.avatarAction, this.settingsAction);
        ProfileScreenKt.registerTask(builder, "settings", new Q.e_2(-1983569474, composableScreen2, true));
        Difficulty2 difficulty22 = new Difficulty2(this.avatarAction, 1);
        ProfileScreenKt.registerTask(builder, "about", new Q.e_2(-841221889, difficulty22, true));
        return Unit.a;
    }
}
