/*
 * Stores a controller and a PlayChrome, and on invoke draws either the state host (case 0) or the
 * review actions (any other index) via BoardScreens, with the composer cast from the first
 * argument.
 */
package app.play;

import G2.Function2;
import t2.Unit;

/** Compose lambda adapter. */
public final class PlayChromeCallback implements Function2 {
    public final int caseIndex;
    public final TrainerViewModel controller;
    public final PlayChrome chrome;

    public PlayChromeCallback(TrainerViewModel controller, PlayChrome chrome, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.chrome = chrome;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        I.o_2 composer = (I.o_2) composerArg;
        // Both branches build the mask from the constant 1 and pass the same two stored objects;
        // only the composable differs.
        switch (index) {
            case 0:
                int changed = I.b_2.updateChangedFlags(1);
                BoardScreens.renderStateHost(controller, chrome, composer, changed);
                return Unit.INSTANCE;
            default:
                int defaultChanged = I.b_2.updateChangedFlags(1);
                BoardScreens.renderReviewActions(controller, chrome, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
