package com.melnevio.core.feed;

import com.melnevio.core.attempt.AttemptOutcome;
import com.melnevio.core.puzzle.Family;
import t2.j_2;
import u2.y_2;

/**
 * Skill model rules.
 *
 * Each attempt is scored 0..1 and the skill updates by the gap to the expected
 * solve chance — a clean solve beats the expectation (rating up), a reveal
 * falls short (down), by more when the puzzle was rated below it. Learning rate
 * decays with attempt count but never below a floor. Each family carries its
 * own rating started at the global one; a family's effective rating is blended
 * back toward the global so thin data doesn't over-fit.
 */
public final class SkillRules {

    private static final double K_START = 160;

    private SkillRules() {
    }

    private final double learningRate(int n) {
        // n / K_SPREAD divides as double. n = 0 gives 160 and n = 3 about 113; from 131 attempts
        // on, the floor of 24 applies.
        double kv = INSTANCE.K_START / Math.sqrt(1.0 + (n / INSTANCE.K_SPREAD));
        return Math.max(INSTANCE.K_FLOOR, kv);
    }

    public final double expected(double r, int puzzleRating) {
        // Equal ratings give 0.5; a puzzle 400 above the rating gives 1/11, about 0.09.
        return 1.0 / (1.0 + Math.pow(10.0, (puzzleRating - r) / INSTANCE.SCALE));
    }

    private static final double K_SPREAD = 3;

    /** the rating at which this family's solve chance equals the target. */
    public static double ratingFor(double r, double tgt) {
        // Inverse of expected: expected(r, ratingFor(r, t)) gives t back, up to the int rounding
        // of the rating. t must lie strictly between 0 and 1.
        return r + (INSTANCE.SCALE * Math.log10((1.0 - tgt) / tgt));
    }

    private static final double K_FLOOR = 24;

    private static final double SCALE = 400;

    /** the global rating until a family has 5 attempts, then a 30/70
     *  family/global blend. */
    public final double effective(SkillState skl, Family fam) {
        Skill fs = skl.getFamilies().get(fam.getId());
        if (fs == null) return skl.getGlobal().getRating();
        if (fs.getN() < FAMILY_MIN_N) return skl.getGlobal().getRating();
        // Example: family 1600 and global 1400 give 480 + 980 = 1460.
        return INSTANCE.FAMILY_WEIGHT * fs.getRating()
                + (1.0 - INSTANCE.FAMILY_WEIGHT) * skl.getGlobal().getRating();
    }

    public static final SkillRules INSTANCE = new SkillRules();

    private static final int FAMILY_MIN_N = 5;

    /** outcome → 0..1 solve chance (null = neutral, no skill change). */
    public final Double score(AttemptOutcome o) {
        switch (o) {
            case SOLVED_CLEAN:  return 1.0;
            case SOLVED_RETRY:  return 0.6;
            case SOLVED_HINTED: return 0.35;
            case REVEALED:      return 0.0;
            default:            return null;
        }
    }

    private static final double FAMILY_WEIGHT = 0.3;

    /** Apply one attempt; returns a NEW state. Neutral outcomes return it as-is.
     * The fail run is updated along with the ratings. */
    public final SkillState update(SkillState skl,
                                   Family fam,
                                   int puzzleRating,
                                   AttemptOutcome outcome) {
        Double sc = score(outcome);
        if (sc == null) return skl;
        Skill fs = skl.getFamilies().get(fam.getId());
        // A family seen for the first time starts at the global rating with no attempts.
        if (fs == null) fs = new Skill(skl.getGlobal().getRating(), 0);

        // Only REVEALED extends the fail run; any other scored outcome resets it to 0.
        int next = outcome == AttemptOutcome.REVEALED ? skl.getFailRun() + 1 : 0;
        // Global and family ratings step with the same score, each using its own rating and
        // attempt count. Example: 1200 against a 1200 puzzle, n = 0, clean solve gives 1200 + 160
        // × 0.5 = 1280.
        return skl.copy(updateStep(sc, puzzleRating, skl.getGlobal()),
                y_2.z(skl.getFamilies(), new j_2(fam.getId(), updateStep(sc, puzzleRating, fs))),
                next);
    }

    private final Skill updateStep(double sc, int puzzleRating, Skill sk) {
        double nr = sk.getRating() + learningRate(sk.getN()) * (sc - expected(sk.getRating(), puzzleRating));
        return new Skill(nr, sk.getN() + 1);
    }
}
