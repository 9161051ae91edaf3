/*
 * Immutable snapshot of five animation values: lift, horizontal and vertical scale, alpha and
 * dust. Value equality and hashing cover all five fields. `HIDDEN` and `SHOWN` are shared presets
 * that differ only in alpha, 0 and 1 respectively, with no lift or dust and unit scale.
 */
package app.animation2;

import app.util.Hashing;

public final class PieceFrame {
    public static final PieceFrame HIDDEN = new PieceFrame(0.0F, 1.0F, 1.0F, 0.0F, 0.0F);
    public static final PieceFrame SHOWN = new PieceFrame(0.0F, 1.0F, 1.0F, 1.0F, 0.0F);
    public final float lift;
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float dust;

    public PieceFrame(float lift, float scaleX, float scaleY, float alpha, float dust) {
        this.lift = lift;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.dust = dust;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PieceFrame)) {
            return false;
        }
        PieceFrame other = (PieceFrame) o;
        float lift = other.lift;
        // `Float.compare` makes NaN equal to NaN and tells 0.0 apart from -0.0. That matches
        // `Float.hashCode`, so equal frames always hash alike.
        if (Float.compare(this.lift, lift) != 0) {
            return false;
        }
        if (Float.compare(scaleX, other.scaleX) != 0) {
            return false;
        }
        if (Float.compare(scaleY, other.scaleY) != 0) {
            return false;
        }
        if (Float.compare(alpha, other.alpha) != 0) {
            return false;
        }
        return Float.compare(dust, other.dust) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in the order `equals` checks them: lift, scaleX,
        // scaleY, alpha, then dust added last.
        int hash = Float.hashCode(lift) * 31;
        int withScaleX = Hashing.combineFloat(this.scaleX, hash, 31);
        int withScaleY = Hashing.combineFloat(scaleY, withScaleX, 31);
        int withAlpha = Hashing.combineFloat(alpha, withScaleY, 31);
        return Float.hashCode(dust) + withAlpha;
    }

    @Override
    public final String toString() {
        // Prints the scales under the short labels `sx` and `sy`, not the field names.
        return "PieceFrame(lift=" + lift + ", sx=" + scaleX + ", sy=" + scaleY + ", alpha=" + alpha + ", dust=" + dust + ")";
    }
}
