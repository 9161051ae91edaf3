/*
 * Holds every value of one play-session state in final fields, all set at once by the constructor.
 * Nothing mutates it: copy builds a fresh instance, taking each field either from an existing
 * state or from an argument as its mask bits choose. Callers such as StateCollector swap that
 * result into a MutableStateFlow by compare-and-set. equals, hashCode and toString cover all 35
 * fields, so consumers of the flow can tell states apart by value. isInputPhase combines phase,
 * promotion and confirmReveal into one test.
 */
package app.play;

import app.animation2.Assembly;
import app.animation2.MoveAnim;
import app.chess.Board2;
import app.chess.Move;
import app.chess.Square;
import app.hashing.Hashing;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.melnevio.core.attempt.AttemptOutcome;
import com.melnevio.core.puzzle.Puzzle;

import java.util.List;
import java.util.Set;

public final class PlayState {

    public final SessionPhase phase;
    public final Puzzle puzzle;
    public final Board2 board;
    public final boolean whiteBottom;
    /**
     * Hashed by its index field only, while equals compares the whole Square.
     */
    public final Square selected;
    /**
     * Must be non-null, because hashCode calls targets.hashCode() directly; it is a raw Set, so
     * element types are not checked.
     */
    public final Set targets;
    public final Move lastMove;
    public final MoveAnim anim;
    public final Assembly assembly;
    public final int hintLevel;
    public final Square hintSquare;
    public final boolean confirmReveal;
    public final Pair promotion;
    /**
     * Any non-null value makes isInputPhase false, whatever the phase.
     */
    public final int combo;
    public final UiEvent banner;
    public final Celebration celebration;
    public final boolean miniSession;
    public final boolean askExperience;
    public final boolean askSound;
    public final boolean musicOn;
    public final boolean askReminder;
    public final List arrows;
    public final List promotionChoices;
    /**
     * Must be non-null; hashCode dereferences it without a check.
     */
    public final Feedback feedback;
    public final AttemptOutcome outcome;
    public final int rewardXp;
    public final int rewardCoins;
    public final Square sparkleAt;
    public final long sparkleKey;
    public final Review review;
    public final String explanation;
    /**
     * Must be non-null for hashCode; StateCollector replaces it from each non-null progress
     * snapshot.
     */
    public final TopSummary summary;
    public final boolean firstPuzzle;
    public final long autoNextKey;
    /**
     * Only the constructor can set this to false from nothing; copy either keeps the source's
     * value or writes true.
     */
    public final boolean emptyPool;

    /**
     * The parameter order differs from the field order: arrows comes after hintSquare, and
     * promotionChoices after promotion. No argument is checked, so callers pass the 35 values
     * positionally in this order and must give non-null phase, targets, feedback and summary for
     * hashCode to work.
     */
    public PlayState(SessionPhase phase, Puzzle puzzle, Board2 board,
                     boolean whiteBottom, Square selected, Set targets,
                     Move lastMove, MoveAnim anim, Assembly assembly,
                     int hintLevel, Square hintSquare, List arrows,
                     boolean confirmReveal,
                     Pair promotion, List promotionChoices,
                     Feedback feedback, AttemptOutcome outcome, int rewardXp, int rewardCoins,
                     Square sparkleAt, long sparkleKey, Review review,
                     String explanation,
                     UiEvent banner, Celebration celebration, TopSummary summary,
                     int combo, boolean miniSession, boolean askExperience, boolean askSound, boolean musicOn,
                     boolean askReminder,
                     boolean firstPuzzle,
                     long autoNextKey, boolean emptyPool) {
        this.phase = phase;
        this.puzzle = puzzle;
        this.board = board;
        this.whiteBottom = whiteBottom;
        this.selected = selected;
        this.targets = targets;
        this.lastMove = lastMove;
        this.anim = anim;
        this.assembly = assembly;
        this.hintLevel = hintLevel;
        this.hintSquare = hintSquare;
        this.arrows = arrows;
        this.confirmReveal = confirmReveal;
        this.promotion = promotion;
        this.promotionChoices = promotionChoices;
        this.feedback = feedback;
        this.outcome = outcome;
        this.rewardXp = rewardXp;
        this.rewardCoins = rewardCoins;
        this.sparkleAt = sparkleAt;
        this.sparkleKey = sparkleKey;
        this.review = review;
        this.explanation = explanation;
        this.banner = banner;
        this.celebration = celebration;
        this.summary = summary;
        this.combo = combo;
        this.miniSession = miniSession;
        this.askExperience = askExperience;
        this.askSound = askSound;
        this.musicOn = musicOn;
        this.askReminder = askReminder;
        this.firstPuzzle = firstPuzzle;
        this.autoNextKey = autoNextKey;
        this.emptyPool = emptyPool;
    }

    /**
     * Copies {@code source}; each set bit of {@code mask} (first 32 values) and {@code mask2} (last three)
     * takes that value from {@code source} instead of the argument. Without its bit, emptyPool becomes true.
     */
    public static PlayState copy(PlayState source, SessionPhase phase, Puzzle puzzle, Board2 board,
                                 boolean whiteBottom, Square selected, Set targets, Move lastMove, MoveAnim anim,
                                 Assembly assembly, int hintLevel, Square hintSquare, List arrows,
                                 boolean confirmReveal, Pair promotion, List promotionChoices,
                                 Feedback feedback, AttemptOutcome outcome, int rewardXp, int rewardCoins,
                                 Square sparkleAt, long sparkleKey, Review review, String explanation,
                                 UiEvent banner, Celebration celebration, TopSummary summary, int combo,
                                 boolean miniSession, boolean askExperience, boolean askSound, boolean musicOn,
                                 boolean askReminder, boolean firstPuzzle, long autoNextKey, int mask, int mask2) {
        // Bits follow the parameter order: 0x1 is phase, each next field doubles the bit, and
        // askReminder is 0x80000000. An argument whose bit is set is ignored, so callers pass
        // null, 0 or false there. Example: mask 0xFFFFFFFF with mask2 7 returns a state equal to
        // source, while mask -33554433 (every bit but 0x2000000) replaces only summary.
        if ((mask & 0x1) != 0) phase = source.phase;
        if ((mask & 0x2) != 0) puzzle = source.puzzle;
        if ((mask & 0x4) != 0) board = source.board;
        if ((mask & 0x8) != 0) whiteBottom = source.whiteBottom;
        if ((mask & 0x10) != 0) selected = source.selected;
        if ((mask & 0x20) != 0) targets = source.targets;
        if ((mask & 0x40) != 0) lastMove = source.lastMove;
        if ((mask & 0x80) != 0) anim = source.anim;
        if ((mask & 0x100) != 0) assembly = source.assembly;
        if ((mask & 0x200) != 0) hintLevel = source.hintLevel;
        if ((mask & 0x400) != 0) hintSquare = source.hintSquare;
        if ((mask & 0x800) != 0) arrows = source.arrows;
        if ((mask & 0x1000) != 0) confirmReveal = source.confirmReveal;
        if ((mask & 0x2000) != 0) promotion = source.promotion;
        if ((mask & 0x4000) != 0) promotionChoices = source.promotionChoices;
        if ((mask & 0x8000) != 0) feedback = source.feedback;
        if ((mask & 0x10000) != 0) outcome = source.outcome;
        if ((mask & 0x20000) != 0) rewardXp = source.rewardXp;
        if ((mask & 0x40000) != 0) rewardCoins = source.rewardCoins;
        if ((mask & 0x80000) != 0) sparkleAt = source.sparkleAt;
        if ((mask & 0x100000) != 0) sparkleKey = source.sparkleKey;
        if ((mask & 0x200000) != 0) review = source.review;
        if ((mask & 0x400000) != 0) explanation = source.explanation;
        if ((mask & 0x800000) != 0) banner = source.banner;
        if ((mask & 0x1000000) != 0) celebration = source.celebration;
        if ((mask & 0x2000000) != 0) summary = source.summary;
        if ((mask & 0x4000000) != 0) combo = source.combo;
        if ((mask & 0x8000000) != 0) miniSession = source.miniSession;
        if ((mask & 0x10000000) != 0) askExperience = source.askExperience;
        if ((mask & 0x20000000) != 0) askSound = source.askSound;
        if ((mask & 0x40000000) != 0) musicOn = source.musicOn;
        // 0x80000000 is a negative int literal, but it still tests exactly bit 31.
        if ((mask & 0x80000000) != 0) askReminder = source.askReminder;
        if ((mask2 & 0x1) != 0) firstPuzzle = source.firstPuzzle;
        if ((mask2 & 0x2) != 0) autoNextKey = source.autoNextKey;
        // A local is used because the parameter list has no emptyPool argument.
        boolean emptyPool = (mask2 & 0x4) != 0 ? source.emptyPool : true;
        // A new instance is built every time, even when every bit is set.
        return new PlayState(phase, puzzle, board, whiteBottom, selected, targets, lastMove, anim, assembly,
                hintLevel, hintSquare, arrows, confirmReveal, promotion, promotionChoices, feedback,
                outcome, rewardXp, rewardCoins, sparkleAt, sparkleKey, review, explanation, banner,
                celebration, summary, combo, miniSession, askExperience, askSound, musicOn, askReminder,
                firstPuzzle, autoNextKey, emptyPool);
    }

    /** True in the input phase while no promotion choice or reveal confirmation is pending. */
    public final boolean isInputPhase() {
        return phase == SessionPhase.INPUT && promotion == null && !confirmReveal;
    }

    /**
     * Checks all 35 fields in constructor order and returns at the first difference. phase and
     * outcome use reference comparison, primitives use ==, and the rest use Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayState)) return false;
        PlayState cast = (PlayState) other;
        if (phase != cast.phase) return false;
        if (!Intrinsics.areEqual(puzzle, cast.puzzle)) return false;
        if (!Intrinsics.areEqual(board, cast.board)) return false;
        if (whiteBottom != cast.whiteBottom) return false;
        if (!Intrinsics.areEqual(selected, cast.selected)) return false;
        if (!Intrinsics.areEqual(targets, cast.targets)) return false;
        if (!Intrinsics.areEqual(lastMove, cast.lastMove)) return false;
        if (!Intrinsics.areEqual(anim, cast.anim)) return false;
        if (!Intrinsics.areEqual(assembly, cast.assembly)) return false;
        if (hintLevel != cast.hintLevel) return false;
        if (!Intrinsics.areEqual(hintSquare, cast.hintSquare)) return false;
        if (!Intrinsics.areEqual(arrows, cast.arrows)) return false;
        if (confirmReveal != cast.confirmReveal) return false;
        if (!Intrinsics.areEqual(promotion, cast.promotion)) return false;
        if (!Intrinsics.areEqual(promotionChoices, cast.promotionChoices)) return false;
        if (!Intrinsics.areEqual(feedback, cast.feedback)) return false;
        // Reference comparison: two distinct AttemptOutcome objects make the states unequal even
        // if they would be equal by equals.
        if (outcome != cast.outcome) return false;
        if (rewardXp != cast.rewardXp) return false;
        if (rewardCoins != cast.rewardCoins) return false;
        if (!Intrinsics.areEqual(sparkleAt, cast.sparkleAt)) return false;
        if (sparkleKey != cast.sparkleKey) return false;
        if (!Intrinsics.areEqual(review, cast.review)) return false;
        if (!Intrinsics.areEqual(explanation, cast.explanation)) return false;
        if (!Intrinsics.areEqual(banner, cast.banner)) return false;
        if (!Intrinsics.areEqual(celebration, cast.celebration)) return false;
        if (!Intrinsics.areEqual(summary, cast.summary)) return false;
        if (combo != cast.combo) return false;
        if (miniSession != cast.miniSession) return false;
        if (askExperience != cast.askExperience) return false;
        if (askSound != cast.askSound) return false;
        if (musicOn != cast.musicOn) return false;
        if (askReminder != cast.askReminder) return false;
        if (firstPuzzle != cast.firstPuzzle) return false;
        if (autoNextKey != cast.autoNextKey) return false;
        return emptyPool == cast.emptyPool;
    }

    /**
     * Folds the fields in constructor order, multiplying by 31 between steps, with int overflow
     * wrapping silently. Nullable objects add 0 when null, and the Hashing helpers take the
     * booleans, ints, longs, the explanation string and the two lists.
     */
    @Override
    public final int hashCode() {
        // phase must be non-null; its hash seeds the result.
        int result = phase.hashCode() * 31;
        result = (result + (puzzle == null ? 0 : puzzle.hashCode())) * 31;
        result = Hashing.addBoolean((result + (board == null ? 0 : board.hashCode())) * 31, 31, whiteBottom);
        // Squares contribute only their index, the same rule applied to hintSquare and sparkleAt
        // below.
        result = (result + (selected == null ? 0 : Integer.hashCode(selected.index))) * 31;
        // targets is hashed without a null check.
        result = (targets.hashCode() + result) * 31;
        result = (result + (lastMove == null ? 0 : lastMove.hashCode())) * 31;
        result = (result + (anim == null ? 0 : anim.hashCode())) * 31;
        result = (result + (assembly == null ? 0 : assembly.hashCode())) * 31;
        result = Hashing.addInt(hintLevel, result, 31);
        result = (result + (hintSquare == null ? 0 : Integer.hashCode(hintSquare.index))) * 31;
        result = Hashing.addBoolean(Hashing.addHash(arrows, result, 31), 31, confirmReveal);
        result = (result + (promotion == null ? 0 : promotion.hashCode())) * 31;
        result = Hashing.addHash(promotionChoices, result, 31);
        // feedback is hashed without a null check.
        result = (feedback.hashCode() + result) * 31;
        result = (result + (outcome == null ? 0 : outcome.hashCode())) * 31;
        result = Hashing.addInt(rewardXp, result, 31);
        result = Hashing.addInt(rewardCoins, result, 31);
        result = Hashing.addLong((result + (sparkleAt == null ? 0 : Integer.hashCode(sparkleAt.index))) * 31, 31,
                sparkleKey);
        result = Hashing.addString((result + (review == null ? 0 : review.hashCode())) * 31, 31, explanation);
        result = (result + (banner == null ? 0 : banner.hashCode())) * 31;
        result = (result + (celebration == null ? 0 : celebration.hashCode())) * 31;
        // summary is likewise hashed directly.
        result = (summary.hashCode() + result) * 31;
        result = Hashing.addInt(combo, result, 31);
        result = Hashing.addBoolean(result, 31, miniSession);
        result = Hashing.addBoolean(result, 31, askExperience);
        result = Hashing.addBoolean(result, 31, askSound);
        result = Hashing.addBoolean(result, 31, musicOn);
        result = Hashing.addBoolean(result, 31, askReminder);
        result = Hashing.addBoolean(result, 31, firstPuzzle);
        result = Hashing.addLong(result, 31, autoNextKey);
        // emptyPool is added last, with no further multiply by 31.
        return Boolean.hashCode(emptyPool) + result;
    }

    /**
     * Prints every field in constructor order; nested objects and collections use their own
     * toString.
     */
    @Override
    public final String toString() {
        return "PlayState(phase=" + phase + ", puzzle=" + puzzle + ", board=" + board + ", whiteBottom=" + whiteBottom
                + ", selected=" + selected + ", targets=" + targets + ", lastMove=" + lastMove + ", anim=" + anim
                + ", assembly=" + assembly + ", hintLevel=" + hintLevel + ", hintSquare=" + hintSquare
                + ", arrows=" + arrows + ", confirmReveal=" + confirmReveal + ", promotion=" + promotion
                + ", promotionChoices=" + promotionChoices + ", feedback=" + feedback + ", outcome=" + outcome
                + ", rewardXp=" + rewardXp + ", rewardCoins=" + rewardCoins + ", sparkleAt=" + sparkleAt
                + ", sparkleKey=" + sparkleKey + ", review=" + review + ", explanation=" + explanation
                + ", banner=" + banner + ", celebration=" + celebration + ", summary=" + summary
                + ", combo=" + combo + ", miniSession=" + miniSession + ", askExperience=" + askExperience
                + ", askSound=" + askSound + ", musicOn=" + musicOn + ", askReminder=" + askReminder
                + ", firstPuzzle=" + firstPuzzle + ", autoNextKey=" + autoNextKey + ", emptyPool=" + emptyPool + ")";
    }
}
