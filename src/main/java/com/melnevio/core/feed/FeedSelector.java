/*
 * Picks the next training puzzle from a fixed pool. The constructor stores the pool ordered by
 * rating and records which families occur in it. next then chooses a pick kind, the allowed
 * families, one family and a rating target, and walks a ladder of rungs from narrowest to widest;
 * each rung runs search, which relaxes its filters in three tiers over candidates found by binary
 * search. If every rung comes up empty, next returns the least recently seen puzzle.
 */
package com.melnevio.core.feed;

import G2.c_2;
import L2.d_2;
import app.chess.Side;
import com.melnevio.core.puzzle.Family;
import com.melnevio.core.puzzle.Puzzle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import app.ui2.i_2;
import u2.k_2;
import u2.l_2;
import u2.n_2;
import u2.v_2;

/**
 * Family-aware target match over a puzzle pool.
 *
 * It indexes the pool once (sorted by rating). To consume the public API:
 *
 * <pre>{@code
 * var sel = new FeedSelector(pool);
 * var pick = sel.next(skill, difficulty, recent, seenMap, today, rng);
 * }</pre>
 */
public final class FeedSelector {
    /** rating steps for MODERATE (up) and EASIER (down) picks. */
    @Deprecated
    public static final double MODERATE_STEP = 150;
    @Deprecated
    public static final double EASIER_STEP = 150;

    /** recent picks looked at for family variety; families missing from them
     *  get a weight boost. */
    @Deprecated
    public static final int DIVERSITY_WINDOW = 10;
    /**
     * A family missing from the window gets this weight in the non-NOVEL draw, against 1.0 for a
     * family in it. With one absent and one present family, the absent one takes 2.5 of a total
     * weight of 3.5.
     */
    @Deprecated
    public static final double NEW_IN_WINDOW_BOOST = 2.5;
    /** damps mate-in-1 for experienced players. */
    @Deprecated
    public static final double MATE1_DAMP = 0.3;
    @Deprecated
    public static final double EXPERIENCED = 1300;

    /** rung bands, plus the beginner thresholds. */
    @Deprecated
    public static final int NEAR = 100;
    @Deprecated
    public static final int WIDE = 200;
    @Deprecated
    public static final int WIDEST = 400;
    /**
     * next treats the player as a beginner only when both conditions hold: fewer than 15 global
     * attempts and a global rating below 1000. search then prefers beginner-safe puzzles first.
     */
    @Deprecated
    public static final int BEGINNER_ATTEMPTS = 15;
    @Deprecated
    public static final double BEGINNER_RATING = 1000;

    /**
     * One step of the ladder in next: a half-width band around the target rating, a family test
     * whose result on a Puzzle is cast to Boolean, and a reason string that is copied into the
     * returned Pick.
     */
    public static final class Rung {
        private final String reason;
        private final int band;
        private final c_2 familyOk;

        public Rung(String reason, int band, c_2 familyOk) {
            this.reason = reason;
            this.band = band;
            this.familyOk = familyOk;
        }

        public final int getBand() {
            return band;
        }

        public final c_2 getFamilyOk() {
            return familyOk;
        }

        public final String getReason() {
            return reason;
        }
    }

    /**
     * Holds the filters that search adds to a rung's family test. next builds a new instance for
     * each request from the seen map, today, the colour filter and the beginner flag.
     */
    public static final class Filters {
        private final Map<String, Long> seen;
        private final long today;
        private final c_2 colorOk;
        private final boolean beginner;

        public Filters(Map<String, Long> seen,
                       long today,
                       c_2 colorOk,
                       boolean beginner) {
            this.seen = seen;
            this.today = today;
            this.colorOk = colorOk;
            this.beginner = beginner;
        }

        /** not worked within the last 30 days. */
        public final boolean fresh(Puzzle p) {
            // A puzzle missing from seen counts as fresh. With a last-seen value of 100, a today
            // of 129 gives 29 and fails, while 130 gives 30 and passes; seen and today must use
            // the same day count.
            Long last = seen.get(p.getId());
            if (last != null) {
                return (today - last) >= 30L;
            }
            return true;
        }

        public final Map<String, Long> getSeen() {
            return seen;
        }

        public final long getToday() {
            return today;
        }

        public final c_2 getColorOk() {
            return colorOk;
        }

        public final boolean getBeginner() {
            return beginner;
        }
    }

    private final List<Puzzle> pool;
    private final Set<Family> present;

    public FeedSelector(List<Puzzle> pool) {
        // The comparator orders puzzles by rating, and lowerBound and candidates depend on the
        // stored list ascending by rating.
        this.pool = l_2.Q(pool, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                Puzzle puzzle = (Puzzle) a;
                Puzzle puzzle2 = (Puzzle) b;
                return k1.d_2.b(puzzle.getRating(), puzzle2.getRating());
            }
        });
        // present records each family that occurs at least once in the pool. allowedFamilies
        // starts from it, so a family with no puzzles is never chosen.
        List<Family> families = new ArrayList<>(n_2.x(pool, 10));
        for (Puzzle puzzle : pool) {
            families.add(puzzle.getFamily());
        }
        present = l_2.Y(families);
    }

    public final int getSize() { return pool.size(); }

    /** binary search: first index whose rating ≥ the target low water. */
    private int lowerBound(int target) {
        // Example: with ratings 900, 1000, 1000, 1100 and a target of 1000, the result is 1, the
        // first 1000. A target above every rating gives pool.size().
        int lo = 0;
        int hi = pool.size();
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            if (pool.get(mid).getRating() < target) {
                lo = mid + 1;
            } else {
                hi = mid;
            }
        }
        return lo;
    }

    /** pool slice within ±band of the target, passing the predicate. */
    private List<Puzzle> candidates(int target, int band, c_2 pred) {
        // Both ends of the band are inclusive: a target of 1000 with a band of 100 scans ratings
        // 900 through 1100. The scan stops at the first rating above 1100, because the list
        // ascends.
        int hi = target + band;
        List<Puzzle> out = new ArrayList();
        for (int i = lowerBound(target - band); i < pool.size(); i++) {
            Puzzle p = pool.get(i);
            if (p.getRating() > hi) {
                break;
            }
            if ((Boolean) pred.f(p)) {
                out.add(p);
            }
        }
        return out;
    }

    private List<Puzzle> search(int target, Rung rung, Filters filters) {
        // Each tier runs only when the one before it found nothing: first every filter
        // (beginner-safe is required only for beginners), then without the beginner-safe rule,
        // then without the colour rule. The family test and freshness are never relaxed here; a
        // rung that still finds nothing leaves the widening to later rungs.
        List<Puzzle> r = candidates(target, rung.getBand(), (p) -> {
            Puzzle puzzle = (Puzzle) p;
            return (Boolean) rung.familyOk.f(puzzle) && filters.fresh(puzzle) && (Boolean) filters.getColorOk().f(puzzle) && (!filters.getBeginner() || puzzle.getBeginnerSafe());
        });
        if (r.isEmpty()) {
            r = candidates(target, rung.getBand(), (p) -> {
                Puzzle puzzle = (Puzzle) p;
                return (Boolean) rung.familyOk.f(puzzle) && filters.fresh(puzzle) && (Boolean) filters.getColorOk().f(puzzle);
            });
        }
        if (r.isEmpty()) {
            r = candidates(target, rung.getBand(), (p) -> {
                Puzzle puzzle = (Puzzle) p;
                return (Boolean) rung.familyOk.f(puzzle) && filters.fresh(puzzle);
            });
        }
        return r;
    }

    /** NOVEL picks the least-trained family, with a random tiebreak. Otherwise
     *  a weighted draw: families missing from the recent window are boosted,
     *  and mate-in-1 is damped for players rated above EXPERIENCED. */
    private Family chooseFamily(Set<? extends Family> allowed,
                                PickKind kind,
                                SkillState skill,
                                List<RecentPick> recent,
                                d_2 rng) {
        final List<Family> fams = l_2.Q(allowed, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                Family family = (Family) a;
                Family family2 = (Family) b;
                return k1.d_2.b(family.ordinal(), family2.ordinal());
            }
        });
        if (kind == PickKind.NOVEL) {
            Iterator<Family> it = fams.iterator();
            // With no allowed families, the NOVEL path throws NoSuchElementException. That happens
            // when the pool holds a single family and the last two picks were both of it.
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Family best = it.next();
            if (it.hasNext()) {
                Skill bestSkill = skill.getFamilies().get(best.getId());
                // The key is the attempt count n times 1000, plus rng.e(1000); a family with no
                // Skill entry counts as 0 attempts. The lowest key wins, and only a strictly lower
                // key replaces best, so an exact tie keeps the earlier ordinal.
                int bestKey = (bestSkill != null ? bestSkill.getN() : 0) * 1000 + rng.e(1000);
                do {
                    Family f = it.next();
                    Skill fs = skill.getFamilies().get(f.getId());
                    int key = (fs != null ? fs.getN() : 0) * 1000 + rng.e(1000);
                    if (bestKey > key) {
                        best = f;
                        bestKey = key;
                    }
                } while (it.hasNext());
            }
            return best;
        }
        List<RecentPick> windowPicks = l_2.S(DIVERSITY_WINDOW, recent);
        List<Family> windowFams = new ArrayList<>(n_2.x(windowPicks, 10));
        for (RecentPick pick : windowPicks) {
            windowFams.add(pick.getFamily());
        }
        Set<Family> recentFams = l_2.Y(windowFams);
        List<Double> wts = new ArrayList<>(n_2.x(fams, 10));
        for (Family f : fams) {
            // Example: for MATE1 and another family F, both absent from the window, and a global
            // rating of 1400, MATE1 gets 2.5 × 0.3 = 0.75 and F gets 2.5. At exactly 1300, MATE1
            // keeps its full weight.
            double w = !recentFams.contains(f) ? NEW_IN_WINDOW_BOOST : 1.0;
            if (f == Family.MATE1 && skill.getGlobal().getRating() > EXPERIENCED) {
                w *= MATE1_DAMP;
            }
            wts.add(w);
        }
        double rr = rng.b();
        double tot = 0.0;
        for (double w : wts) {
            tot += w;
        }
        // rr is scaled to the total weight, and each weight is subtracted in order until rr drops
        // to zero or below. With weights 0.75 and 2.5, rr = 0.5 returns the first family, and rr =
        // 2.0 goes to 1.25 and then −1.25, returning the second. The return after the loop covers
        // rr staying positive after every subtraction.
        rr *= tot;
        int i;
        int len = fams.size();
        for (i = 0; i < len; i++) {
            Family f = fams.get(i);
            rr -= wts.get(i);
            if (rr <= 0.0) {
                return f;
            }
        }
        return (Family) l_2.K(fams);
    }

    /** EASIER after two or more fails in a row; otherwise comfort 60%,
     *  moderate 30%, novel 10%. */
    private PickKind chooseKind(SkillState skill, d_2 rng) {
        // r is drawn before the fail-run check, so each call consumes one rng value even when
        // EASIER is forced. For example, r = 0.75 gives MODERATE and r = 0.95 gives NOVEL; STARTER
        // is never returned here.
        double r = rng.b();
        if (skill.getFailRun() >= 2) {
            return PickKind.EASIER;
        }
        if (r < 0.6) {
            return PickKind.COMFORT;
        }
        return r < 0.6 + 0.3 ? PickKind.MODERATE : PickKind.NOVEL;
    }

    /** once the 4 picks looked at all share a hero colour, exclude that colour;
     *  otherwise accept any. */
    private c_2 colorFilter(List<RecentPick> recent) {
        List<RecentPick> tail = l_2.S(4, recent);
        // With fewer than four picks, every puzzle passes. When all four share a hero colour,
        // puzzles with that colour are excluded: all-white heroes exclude WHITE, otherwise BLACK.
        // search drops this filter in its third tier.
        if (tail.size() >= 4) {
            List<Boolean> colors = new ArrayList<>(n_2.x(tail, 10));
            for (RecentPick pick : tail) {
                colors.add(pick.getHeroWhite());
            }
            if (l_2.Y(colors).size() == 1) {
                Side home = ((RecentPick) l_2.E(tail)).getHeroWhite() ? Side.WHITE : Side.BLACK;
                return (p) -> ((Puzzle) p).getHeroColor() != home;
            }
        }

        return (p) -> true;
    }

    /** draw from the pool, preferring unworked-in-the-last-30-days but falling
     *  back to the oldest (reason repeat-oldest). family and rating target come
     *  from {@code skill} + {@code difficulty} + {@code kind}. color and family
     *  bind when the pool allows and recede when it's exhausted. */
    public final Pick next(SkillState skill,
                           Difficulty difficulty,
                           List<RecentPick> recent,
                           Map<String, Long> seen,
                           long today,
                           d_2 rng) {
        if (pool.isEmpty()) {
            return null;
        }
        // kind, then family, then the pick inside a rung each draw from rng in this sequence, so
        // reordering these calls changes the result for the same rng.
        PickKind kind = chooseKind(skill, rng);
        Set<Family> allowed = allowedFamilies(recent);
        Family family = chooseFamily(allowed, kind, skill, recent, rng);
        int target = targetFor(skill, family, difficulty, kind);
        boolean lightened = (skill.getGlobal().getN()) < BEGINNER_ATTEMPTS && skill.getGlobal().getRating() < BEGINNER_RATING;
        Filters filters2 = new Filters(seen, today, colorFilter(recent), lightened);
        // The first rung whose search returns anything supplies the candidate at index
        // rng.e(r.size()) along with its reason.
        List<Rung> ladder = k_2.o(new Rung[]{new Rung("ideal", NEAR, (p) -> {
            return ((Puzzle) p).getFamily() == family;
        }), new Rung("family", NEAR, (p) -> {
            return allowed.contains(((Puzzle) p).getFamily());
        }), new Rung("any-family", NEAR, (p) -> {
            return true;
        }), new Rung("wider", WIDE, (p) -> {
            return true;
        }), new Rung("widest", WIDEST, (p) -> {
            return true;
        })});
        Iterator rungs = ladder.iterator();
        while (rungs.hasNext()) {
            Rung rung = (Rung) rungs.next();
            List<Puzzle> r = search(target, rung, filters2);
            if (!r.isEmpty()) {
                return new Pick(r.get(rng.e(r.size())), kind, target, rung.getReason());
            }
        }
        // This runs when no rung found a fresh puzzle even at ±400. It scans the whole pool,
        // ignoring rating, family and colour, for the smallest seen value. Unseen puzzles map to
        // Long.MIN_VALUE and so beat any seen one. Only a strictly older value replaces the pick,
        // so among equal values the lowest-rated puzzle stays. kind and target are still reported.
        Iterator<Puzzle> it = pool.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Puzzle picked = it.next();
        if (it.hasNext()) {
            Long pickedSeen = seen.get(picked.getId());
            long oldest = pickedSeen != null ? pickedSeen : Long.MIN_VALUE;
            do {
                Puzzle p = it.next();
                Long lastSeen = seen.get(p.getId());
                long when = lastSeen != null ? lastSeen : Long.MIN_VALUE;
                if (oldest > when) {
                    picked = p;
                    oldest = when;
                }
            } while (it.hasNext());
        }
        return new Pick(picked, kind, target, "repeat-oldest");
    }

    /** {@link #next} with a plain kotlin Random, as the trainer hands it in. */
    public final Pick next(SkillState skill,
                           Difficulty difficulty,
                           List<RecentPick> recent,
                           Map<String, Long> seen,
                           long today,
                           kotlin.random.Random rng) {
        // Passes rng through when it already is a d_2 and wraps it otherwise, so both overloads
        // share one body.
        return next(skill, difficulty, recent, seen, today, rng instanceof d_2 ? (d_2) rng : new d_2(rng));
    }

    /** The "ideal" rung's test: the puzzle is of the chosen family. */
    public static boolean matchesFamily(Family family, Puzzle p) {
        return p.getFamily() == family;
    }

    /** The "family" rung's test: the puzzle's family is allowed. */
    public static boolean isInSet(Set<?> allowed, Puzzle p) {
        return allowed.contains(p.getFamily());
    }

    /** The colour filter's test once a run of one hero colour excludes it. */
    public static boolean differsFromColor(Side home, Puzzle p) {
        return p.getHeroColor() != home;
    }

    /** every present family, minus one that both of the two picks looked at
     *  share. */
    private Set<Family> allowedFamilies(List<RecentPick> recent) {
        List<RecentPick> tail = l_2.S(2, recent);
        Family last = null;
        List<Family> tailFams = new ArrayList<>(n_2.x(tail, 10));
        for (RecentPick pick : tail) {
            tailFams.add(pick.getFamily());
        }
        // A family is excluded only when there are exactly two picks of the same family. With
        // fewer picks, or two different families, nothing is dropped and every present family is
        // allowed.
        if (tailFams.size() == 2 && l_2.Y(tailFams).size() == 1) {
            last = (Family) l_2.E(tailFams);
        }

        Iterable excluded = (Iterable) (last != null ? i_2.t(last) : v_2.d);
        Collection dropped = excluded instanceof Collection ? (Collection) excluded : l_2.V(excluded);
        if (dropped.isEmpty()) {
            return l_2.Y(present);
        }
        // Both removal branches copy present into a LinkedHashSet in its iteration order, leaving
        // present itself unchanged.
        if (dropped instanceof Set) {
            Set<Family> out = new LinkedHashSet<>();
            for (Family f : present) {
                if (!dropped.contains(f)) {
                    out.add(f);
                }
            }
            return out;
        }
        Set<Family> out = new LinkedHashSet<>(present);
        out.removeAll(dropped);
        return out;
    }

    /** tuned target match: the rating at which this family's solve chance hits
     *  the target; EASIER picks a step below, MODERATE a step above. */
    private int targetFor(SkillState skill,
                          Family family,
                          Difficulty difficulty,
                          PickKind kind) {
        SkillRules rules = SkillRules.INSTANCE;
        // Example: an effective rating of 1200 with NORMAL (0.80) gives 1200 + 400·log10(0.2/0.8)
        // ≈ 959.2. MODERATE adds 150 for 1109, EASIER subtracts 150 for 809, and other kinds keep
        // 959; the int cast truncates toward zero.
        double dr = rules.ratingFor(rules.effective(skill, family), difficulty.getTargetSuccess());
        double step;
        switch (kind) {
            case MODERATE:
                step = MODERATE_STEP;
                break;
            case EASIER:
                step = -EASIER_STEP;
                break;
            default:
                step = 0.0;
        }
        return (int) (dr + step);
    }
}
