package app.focus;

import T2.y_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.T_2;

import callbacks.Releasable;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.NodeChain;

import com.melnevio.core.attempt.AttemptTracker;

import app.play.TrainerViewModel;
import app.play.PlayState;
import app.play.ClearSelectionJob;
import app.play.RecordPuzzleResult;
import app.play.SessionPhase;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatableNodeKt;

import lang.Unit;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;


import app.chess.Move;
import app.chess.Square;

import app.animation2.Arrow;

import app.audio.ProgressStep;
import app.audio.SoundEffects;

import app.navigation.AppContainer;


import analytics.AnalyticsClient;


import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

import androidx.compose.ui.platform.coreshims.ViewCompatShims;



import app.solution.SolutionLine;

import internal.FunctionBase;

import functions.Invoke0;

public final class PuzzleWorker extends FunctionBase implements Invoke0 {
    public final int kind;

    /**
     * The last int selects which branch invoke runs; the receiver must have the type that branch
     * casts to, or invoke throws ClassCastException.
     */
    public PuzzleWorker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        AttemptTracker tracker = null;
        Object result = null;
        Object obj = Unit.INSTANCE;
        // Every branch except kind 12 returns Unit; kind 12 may return null.
        int i = this.kind;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                PuzzleState puzzleState = (PuzzleState) obj2;
                FocusTargetNode nodeBase = (FocusTargetNode) puzzleState.viewRef.get();
                MutableScatterSet identitySet = puzzleState.activeSet;
                MutableScatterSet identitySet2 = puzzleState.inactiveSet;
                // With no node behind viewRef, only the inactive set is scanned; an existing node
                // that is not attached skips the scans entirely.
                if (nodeBase == null) {
                    // Scan each 8-slot metadata group for occupied slots
                    Object[] objArr = identitySet2.elements;
                    long[] jArr = identitySet2.metadata;
                    // Hash arrays shorter than two entries give a negative length, so an empty set
                    // is not scanned at all.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // Groups that fail this test are skipped without examining their
                            // slots.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Every group but the last scans 8 slots; the last scans 7. With
                                // length 2, i2 = 2 gives 8 - 1 = 7, and i2 = 0 or 1 gives 8.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A control byte below 128 marks an occupied slot; the next
                                    // slot's byte is shifted down after each check.
                                    if ((255 & j) < 128) {
                                        Object obj3 = objArr[(i2 << 3) + i4];
                                        FocusStateImpl focusState = FocusStateImpl.Active;
                                        ((FocusTargetNode) obj3).invalidateFocus$ui_release();
                                        throw null;
                                    }
                                    j >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this stops the
                                // scan after it.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            } else {
                                i2++;
                            }
                        }
                    }
                } else if (nodeBase.isAttached()) {
                    // A node still in the active set is disconnected before being synced.
                    if (identitySet.contains(nodeBase)) {
                        nodeBase.invalidateFocus$ui_release();
                    }
                    nodeBase.getFocusState();
                    // The ancestor walk below starts from head, so head must be attached.
                    if (!nodeBase.getNode().isAttached()) {
                        InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
                    }
                    Modifier.Node modifierNodeLink = nodeBase.getNode();
                    LayoutNode findLayoutNode = DelegatableNodeKt.requireLayoutNode(nodeBase);
                    int i5 = 0;
                    // Climbs from the node's layout node to the root, visiting each level's links
                    // only when that level's aggregate mask shares a bit with 5120.
                    while (findLayoutNode != null) {
                        if ((findLayoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 5120) != 0) {
                            for (; modifierNodeLink != null; modifierNodeLink = modifierNodeLink.getParent$ui_release()) {
                                int i6 = modifierNodeLink.getKindSet$ui_release();
                                if ((i6 & 5120) != 0) {
                                    if ((i6 & 1024) != 0) {
                                        // i5 counts the links carrying the 1024 bit passed so far
                                        // on the climb.
                                        i5++;
                                    }
                                    if (modifierNodeLink instanceof FocusTargetNode && identitySet2.contains(modifierNodeLink)) {
                                        // A matching target reached through at most one such link
                                        // takes this branch; deeper ones take the next.
                                        if (i5 <= 1) {
                                            ((FocusTargetNode) modifierNodeLink).invalidateFocus$ui_release();
                                            throw null;
                                        }
                                        FocusTargetNode focusTargetNode = (FocusTargetNode) modifierNodeLink;
                                        FocusStateImpl focusState2 = FocusStateImpl.Active;
                                        focusTargetNode.invalidateFocus$ui_release();
                                        throw null;
                                    }
                                }
                            }
                        }
                        // Moving to the parent restarts the link walk from that parent container's
                        // parent node; without a container the link becomes null and that level is
                        // skipped.
                        findLayoutNode = findLayoutNode.getParent$ui_release();
                        if (findLayoutNode != null) {
                            NodeChain appContainer = findLayoutNode.getNodes$ui_release();
                            if (appContainer != null) {
                                modifierNodeLink = appContainer.getTail$ui_release();
                                continue;
                            }
                        }
                        modifierNodeLink = null;
                    }
                    // After the climb, every target still in the inactive set is visited the same
                    // way as in the detached case.
                    Object[] objArr2 = identitySet2.elements;
                    long[] jArr2 = identitySet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i7 = 0;
                        while (true) {
                            long j2 = jArr2[i7];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                int i8 = 8 - ((~(i7 - length2)) >>> 31);
                                for (int i9 = 0; i9 < i8; i9++) {
                                    if ((255 & j2) < 128) {
                                        Object obj4 = objArr2[(i7 << 3) + i9];
                                        FocusStateImpl focusState3 = FocusStateImpl.Active;
                                        ((FocusTargetNode) obj4).invalidateFocus$ui_release();
                                        throw null;
                                    }
                                    j2 >>= 8;
                                }
                                if (i8 != 8) {
                                    break;
                                }
                            }
                            if (i7 == length2) {
                                break;
                            } else {
                                i7++;
                            }
                        }
                    }
                }
                // Both sets are emptied and busy reset only after the task has run, so the next
                // pass starts from empty sets.
                puzzleState.task.invoke();
                identitySet.clear();
                identitySet2.clear();
                puzzleState.busy = false;
                return obj;
            case 1:
                FocusOwner focusCoordinator = (FocusOwner) obj2;
                // onClear runs only when there is no active node or the state node reports
                // Inactive.
                if (focusCoordinator.getActiveFocusTargetNode() != null && focusCoordinator.getRootState() != FocusStateImpl.Inactive) {
                    return obj;
                }
                focusCoordinator.clearOwnerFocus();
                return obj;
            case 2:
                ((Releasable) obj2).release();
                return obj;
            case 3:
                ((Releasable) obj2).release();
                return obj;
            // Kinds 4 to 6 all just start the ticker.
            case 4:
                ((TrainerViewModel) obj2).startTicker();
                return obj;
            case 5:
                ((TrainerViewModel) obj2).startTicker();
                return obj;
            case 6:
                ((TrainerViewModel) obj2).startTicker();
                return obj;
            case 7:
                TrainerViewModel trainerViewModel2 = (TrainerViewModel) obj2;
                MutableStateFlow mutableState = trainerViewModel2.state;
                PlayState playState = (PlayState) mutableState.getValue();
                SolutionLine attemptPlan = trainerViewModel2.pendingAttempt;
                // Hints apply only during INPUT and only while an attempt is pending.
                if (attemptPlan == null || playState.phase != SessionPhase.INPUT) {
                    return obj;
                }
                Move nextMove = attemptPlan.nextMove();
                if (nextMove == null) {
                    return obj;
                }
                // The hint level requested is one above the current level, so the first hint is
                // level 1.
                int i10 = playState.hintLevel + 1;
                // From level 3 on, an attempt with one or two moves left takes the else branch
                // instead. With 5 moves and offset 3, (2 + 1) / 2 = 1.
                if (i10 < 3 || ((attemptPlan.moves.size() - attemptPlan.offset) + 1) / 2 != 1) {
                    AttemptTracker attemptTracker = trainerViewModel2.tracker;
                    if (attemptTracker != null) {
                        AttemptTracker nextHint = attemptTracker.nextHint();
                        if (nextHint != null) {
                            y_2.s(T_2.g(trainerViewModel2), null, null, new ClearSelectionJob(trainerViewModel2, nextHint, null), 3);
                            tracker = nextHint;
                        }
                    }
                    // When there is no tracker or nextHint returns null, tracker is still null
                    // here and the field is set to null.
                    trainerViewModel2.tracker = tracker;
                    AppContainer appContainer2 = trainerViewModel2.services;
                    ((SoundEffects) appContainer2.soundEffects).playEffect(ProgressStep.HINT);
                    ((AnalyticsClient) appContainer2.analytics).trackEvent("hint_used", MapsKt.mapOf(new Pair("level", String.valueOf(i10))));
                    // Retry the state update until the compare-and-set succeeds
                    while (true) {
                        // Each retry rebuilds the copy from the latest value, so concurrent
                        // updates to other fields are kept.
                        Object value = mutableState.getValue();
                        PlayState playState2 = (PlayState) value;
                        // Level 1 records only the hint level; level 2 also marks the from square;
                        // level 3 and above also add an arrow from the from square to the to
                        // square.
                        playState = i10 != 1 ? i10 != 2 ? PlayState.copy(playState2, null, null, null, false, null, null, null, null, null, 3, new Square(nextMove.from), CollectionsKt.listOf(new Arrow(nextMove.from, nextMove.to, true)), false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -3585, 7) : PlayState.copy(playState2, null, null, null, false, null, null, null, null, null, 2, new Square(nextMove.from), null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -1537, 7) : PlayState.copy(playState2, null, null, null, false, null, null, null, null, null, 1, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -513, 7);
                        if (mutableState.compareAndSet(value, playState)) {
                            return obj;
                        }
                    }
                } else {
                    // This branch sets a flag on the state rather than raising the hint level, and
                    // uses no tracker, sound or analytics.
                    while (true) {
                        Object value2 = mutableState.getValue();
                        if (mutableState.compareAndSet(value2, PlayState.copy((PlayState) value2, null, null, null, false, null, null, null, null, null, 0, null, null, true, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -4097, 7))) {
                            return obj;
                        }
                    }
                }
            case 8:
                TrainerViewModel trainerViewModel3 = (TrainerViewModel) obj2;
                PlayState playState3 = (PlayState) trainerViewModel3.state.getValue();
                SessionPhase sessionPhase = playState3.phase;
                // During LOADING or RESULT a skip only starts the ticker and records nothing.
                if (sessionPhase == SessionPhase.LOADING || sessionPhase == SessionPhase.RESULT) {
                    trainerViewModel3.startTicker();
                    return obj;
                }
                AttemptTracker attemptTracker2 = trainerViewModel3.tracker;
                if (attemptTracker2 == null) {
                    return obj;
                }
                // Without a tracker nothing is skipped, played or tracked.
                AttemptTracker skip = attemptTracker2.skip();
                AppContainer appContainer3 = trainerViewModel3.services;
                ((SoundEffects) appContainer3.soundEffects).playEffect(ProgressStep.SKIP);
                ((AnalyticsClient) appContainer3.analytics).trackEvent("puzzle_skipped", MapsKt.emptyMap());
                // The result is recorded with the state read before the skip, not any later value.
                y_2.s(T_2.g(trainerViewModel3), null, null, new RecordPuzzleResult(playState3, trainerViewModel3, skip, null), 3);
                return obj;
            case 9:
                TrainerViewModel trainerViewModel4 = (TrainerViewModel) obj2;
                MutableStateFlow mutableState2 = trainerViewModel4.state;
                while (true) {
                    Object value3 = mutableState2.getValue();
                    // The ticker check below reads the state again after this update succeeds.
                    if (mutableState2.compareAndSet(value3, PlayState.copy((PlayState) value3, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -134217729, 7))) {
                        break;
                    }
                }
                // The ticker restarts only when the updated state is in RESULT.
                if (((PlayState) mutableState2.getValue()).phase == SessionPhase.RESULT) {
                    trainerViewModel4.startTicker();
                }
                return obj;
            case 10:
                MutableStateFlow mutableState3 = ((TrainerViewModel) obj2).state;
                while (true) {
                    Object value4 = mutableState3.getValue();
                    // Same update as kind 9 except for the final argument, and the ticker is never
                    // started.
                    if (mutableState3.compareAndSet(value4, PlayState.copy((PlayState) value4, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -134217729, 5))) {
                        return obj;
                    }
                }
            case 11:
                MutableStateFlow mutableState4 = ((TrainerViewModel) obj2).state;
                while (true) {
                    Object value5 = mutableState4.getValue();
                    if (mutableState4.compareAndSet(value5, PlayState.copy((PlayState) value5, null, null, null, false, null, null, null, null, null, 0, null, null, false, null, null, null, null, 0, 0, null, 0L, null, null, null, null, null, 0, false, false, false, false, false, false, 0L, -16777217, 7))) {
                        return obj;
                    }
                }
            case 12:
                View view2 = (View) obj2;
                // Capture preparation runs only on API 30 and above.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewCompatShims.setImportantForContentCapture(view2, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }
                // Content capture sessions need API 29, so older devices always return null.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = view2.getContentCaptureSession();
                    if (session != null) {
                        result = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view2);
                    }
                }
                // Null when the API level is below 29 or the view has no capture session.
                return result;
            default:
                View focusHost = (View) obj2;
                // Focus is cleared on the host whenever it is focused or holds focus.
                if (focusHost.isFocused() || focusHost.hasFocus()) {
                    focusHost.clearFocus();
                } else if (focusHost.hasFocus()) {
                    View findFocus = focusHost.findFocus();
                    if (findFocus != null) {
                        findFocus.clearFocus();
                    }
                    focusHost.clearFocus();
                }
                return obj;
        }
    }
}
