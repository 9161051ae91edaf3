/*
 * Turns a stored case index into one no-argument menu action on the controller: a navigation
 * target, a reveal request, an experience level, a reminder answer or a music toggle. Each invoke
 * uses only the controller and its current state, performs the one action for its index and
 * returns Unit.
 */
package app.play;

import G2.Function0;
import com.melnevio.core.progress.Experience;
import androidx.lifecycle.ViewModelKt;
import analytics.AnalyticsClient;
import kotlin.Unit;
import u2.EmptyMap;

import java.util.Map;

/** Compose lambda adapter. */
public final class PlayMenuAction implements Function0 {
    public final int caseIndex;
    public final TrainerViewModel controller;

    public PlayMenuAction(TrainerViewModel controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        TrainerViewModel controller = this.controller;
        // Index 9 and any index above 11 both send a reveal cancel.
        switch (caseIndex) {
            case 0:
                // Case 0 answers the reminder prompt with false.
                controller.answerReminder(false);
                return unit;
            case 1:
                // Reads musicOn from the current state and hands a SaveSettingsJob holding the
                // opposite value to T2.y_2.s with the view-model scope. It then logs the change:
                // music that was on gives sound_disabled, music that was off gives sound_enabled,
                // both with empty properties.
                boolean musicWas = ((PlayState) controller.state.getValue()).musicOn;
                T2.y_2.s(ViewModelKt.getViewModelScope(controller), null, null, new SaveSettingsJob(controller, !musicWas, null), 3);
                AnalyticsClient analytics = (AnalyticsClient) controller.services.analytics;
                String soundEvent = musicWas ? "sound_disabled" : "sound_enabled";
                Object eventDescriptor = AnalyticsClient.SUCCESS_RANGE;
                Map properties = EmptyMap.INSTANCE;
                analytics.trackEvent(soundEvent, properties);
                return unit;
            // Cases 2 to 5 and case 10 differ only in the NavTarget passed to onNavigate.
            case 2:
                controller.onNavigate(NavTarget.BACK);
                return unit;
            case 3:
                controller.onNavigate(NavTarget.AUTO);
                return unit;
            case 4:
                controller.onNavigate(NavTarget.FORWARD);
                return unit;
            case 5:
                controller.onNavigate(NavTarget.START);
                return unit;
            case 6:
                controller.onRevealRequest(RevealRequest.ASK);
                return unit;
            case 7:
                controller.onExperience(Experience.BEGINNER);
                return unit;
            case 8:
                controller.onExperience(Experience.PLAYER);
                return unit;
            case 9:
                controller.onRevealRequest(RevealRequest.CANCEL);
                return unit;
            case 10:
                controller.onNavigate(NavTarget.OPEN);
                return unit;
            case 11:
                controller.onRevealRequest(RevealRequest.CONFIRM);
                return unit;
            default:
                controller.onRevealRequest(RevealRequest.CANCEL);
                return unit;
        }
    }
}
