/*
 * Receives values from a flow and folds each one into the owner's shared MutableStateFlow of
 * PlayState. Both branches update by reading, copying and calling compareAndSet. If another writer
 * replaces the state in between, the loop rereads and tries again, so neither update is lost. emit
 * never suspends and returns Unit.
 */
package app.play;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import app.chess2.ChessUtils;
import com.melnevio.app.data.Settings2;
import com.melnevio.core.progress.ProgressState;

/** Kind 0 collects progress into the summary; any other kind collects settings. */
public final class StateCollector implements FlowCollector {
    public final int kind;
    public final TrainerViewModel owner;

    public StateCollector(TrainerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ProgressState snapshot = (ProgressState) value;
                // A null snapshot is ignored and leaves the state unchanged.
                if (snapshot != null) {
                    TrainerViewModel viewModel = this.owner;
                    MutableStateFlow mutableState;
                    Object oldState;
                    // Mask -33554433 has every bit but 0x2000000, and mask2 7 keeps the last three
                    // fields, so only summary changes, taken from the converted snapshot.
                    do {
                        mutableState = viewModel.state;
                        oldState = mutableState.getValue();
                    } while (!mutableState.compareAndSet(oldState, PlayState.copy((PlayState) oldState, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, ChessUtils.toStatsSnapshot(snapshot), 0, false, false, false, false, false, false, 0L, -33554433, 7)));
                }
                return Unit.INSTANCE;
            default:
                Settings2 settings = (Settings2) value;
                TrainerViewModel viewModel2 = this.owner;
                // showTargets is a plain field outside the state flow; it is written once, before
                // the loop, and is not retried with it.
                viewModel2.showTargets = settings.getShowTargets();
                MutableStateFlow stateFlow = viewModel2.state;
                while (true) {
                    PlayState playState;
                    Object obj2 = stateFlow.getValue();
                    playState = (PlayState) obj2;
                    boolean musicOn = settings.getMusicOn();
                    // Mask -1610612737 clears only bits 0x20000000 and 0x40000000, so askSound and
                    // musicOn come from settings. askSound is the inverse of soundAsked:
                    // soundAsked true gives false.
                    if (stateFlow.compareAndSet(obj2, PlayState.copy(playState, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, settings.getSoundAsked() ^ true, musicOn, false, false, 0L, -1610612737, 7))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
