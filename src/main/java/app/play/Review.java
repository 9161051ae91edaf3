/*
 * Value holder for the state of a review walk, with a copy helper that replaces selected fields.
 * copy$default always keeps the walk and facts, and takes index, engine and auto from its
 * arguments unless a mask bit says otherwise. equals, hashCode and toString cover all five fields.
 */
package app.play;

import com.melnevio.core.review.EngineExplain;
import com.melnevio.core.review.Walk;

import H2.Intrinsics;

import java.util.List;

/**
 * Review walk state: the walk, the current frame index, the facts, an
 * optional engine explanation and the auto-advance flag.
 */
public final class Review {
    public final Walk walk;
    public final int index;
    public final List facts;
    public final EngineExplain engine;
    public final boolean auto;

    /**
     * Walk and facts are checked against null; engine may be null.
     */
    public Review(Walk walk, int index, List facts, EngineExplain engine, boolean auto) {
        Intrinsics.checkNotNullParameter(walk, "walk");
        Intrinsics.checkNotNullParameter(facts, "facts");
        this.walk = walk;
        this.index = index;
        this.facts = facts;
        this.engine = engine;
        this.auto = auto;
    }

    /** Copies the review; each set mask bit keeps the current value instead of the given one. */
    public static Review copy$default(Review review, int index, EngineExplain engine, boolean auto, int mask) {
        // Example: mask 13 has bits 1, 4 and 8 set, so the engine is kept while index and auto
        // come from the arguments; bits 1 and 4 change nothing here.
        Walk walk = review.walk;

        if ((mask & 2) != 0) {
            index = review.index;
        }

        List facts = review.facts;

        if ((mask & 8) != 0) {
            engine = review.engine;
        }

        if ((mask & 16) != 0) {
            auto = review.auto;
        }

        // Walk and facts come from the source review, so these checks repeat what its constructor
        // already enforced.
        Intrinsics.checkNotNullParameter(walk, "walk");
        Intrinsics.checkNotNullParameter(facts, "facts");
        return new Review(walk, index, facts, engine, auto);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Review)) {
            return false;
        } else {
            Review that = (Review)other;
            Walk otherWalk = that.walk;
            if (!Intrinsics.areEqual(this.walk, otherWalk)) {
                return false;
            } else if (this.index != that.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.facts, that.facts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.engine, that.engine)) {
                return false;
            } else {
                return this.auto == that.auto;
            }
        }
    }

    /**
     * A null engine hashes as 0, and auto is folded in last through Boolean.hashCode.
     */
    @Override
    public int hashCode() {
        int hash = this.walk.hashCode();
        hash = C.e_2.c(this.index, hash * 31, 31);
        hash = C.e_2.g(this.facts, hash, 31);
        EngineExplain engine = this.engine;
        int engineHash = engine == null ? 0 : engine.hashCode();
        return (hash + engineHash) * 31 + Boolean.hashCode(this.auto);
    }

    @Override
    public String toString() {
        return "Review(walk=" + this.walk + ", index=" + this.index + ", facts=" + this.facts + ", engine=" + this.engine + ", auto=" + this.auto + ")";
    }
}
