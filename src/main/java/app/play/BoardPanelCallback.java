/*
 * Stores a play state, a controller, a PlayChrome and a panel modifier, and on each invoke draws
 * them with BoardScreens.renderBoardPanel using the composer cast from the first argument.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class BoardPanelCallback implements Function2 {
    public final PlayState viewModel;
    public final TrainerViewModel controller;
    public final PlayChrome chrome;
    public final androidx.compose.ui.Modifier panel;

    public BoardPanelCallback(PlayState viewModel, TrainerViewModel controller, PlayChrome chrome, androidx.compose.ui.Modifier panel, int ignored) {
        this.viewModel = viewModel;
        this.controller = controller;
        this.chrome = chrome;
        this.panel = panel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        I.o_2 composer = (I.o_2) composerArg;
        // The mask is always computed from the constant 1, since no flags are stored here.
        int changed = I.b_2.updateChangedFlags(1);
        TrainerViewModel controller = this.controller;
        PlayChrome chrome = this.chrome;
        androidx.compose.ui.Modifier panel = this.panel;
        BoardScreens.renderBoardPanel(this.viewModel, controller, chrome, panel, composer, changed);
        return Unit.INSTANCE;
    }
}
