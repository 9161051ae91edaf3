/*
 * Defines three difficulty levels, each carrying the solve chance that FeedSelector.targetFor
 * turns into a rating target through SkillRules.ratingFor. It also has the entries list and
 * serializer delegate that the other enums here keep.
 */
package com.melnevio.core.feed;

import A2.a_2;
import K1.w_2;
import g3.O_2;
import app.ui2.t_2;
import t2.g;
import t2.h_2;

/** Target difficulty, as the solve chance a pick's rating aims for. */
public enum Difficulty {
    /**
     * A higher chance gives an easier target. At an effective rating of 1200, RELAX gives 1200 +
     * 400·log10(0.1/0.9) ≈ 818 and HARDER gives 1200 + 400·log10(0.35/0.65) ≈ 1092. ratingFor
     * needs each value to lie strictly between 0 and 1.
     */
    RELAX(0.90),
    NORMAL(0.80),
    HARDER(0.65);

    Difficulty(double targetSuccess) {
        this.targetSuccess = targetSuccess;
    }

    private final double targetSuccess;

    public final double getTargetSuccess() {
        return targetSuccess;
    }

    private static final g $cachedSerializer$delegate = t_2.i(
            h_2.PUBLICATION, () -> buildSerializer());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = w_2.I(values());

    public static final Companion Companion = new Companion();

    private static c3.a_2 buildSerializer() {
        return O_2.d("com.melnevio.core.feed.Difficulty", values());
    }

    public static final class Companion {
        private Companion() {
        }

        private c3.a_2 get$cachedSerializer() {
            return (c3.a_2) $cachedSerializer$delegate.getValue();
        }

        public final c3.a_2 serializer() {
            return get$cachedSerializer();
        }
    }
}
