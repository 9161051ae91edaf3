package ui;

import kotlin.jvm.functions.Function0;

/** The settings screen (app.ui2.UiHelpersKt.settingsScreen) under the name the home screen calls it by. */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static void settingsScreen(Function0 onBack, Function0 onOpen, I.o_2 composer, int changed) {
        app.ui2.UiHelpersKt.settingsScreen(onBack, onOpen, composer, changed);
    }
}
