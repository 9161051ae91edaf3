/*
 * Value holder for a circle: a packed face value compared and printed through a0.b_2, plus a
 * radius and a top, with field-wise equality.
 */
package app.animation2;

public final class Head {
    public final float radius;
    public final float top;
    public final long face;

    public Head(float radius, float top, long face) {
        this.face = face;
        this.radius = radius;
        this.top = top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Head)) {
            return false;
        }
        Head head = (Head) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return a0.b_2.b(this.face, head.face) && Float.compare(this.radius, head.radius) == 0 && Float.compare(this.top, head.top) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines face, radius and top with multiplier 31 through C.e_2.b, covering the same
        // three fields that equals compares.
        return Float.hashCode(this.top) + C.e_2.b(this.radius, Long.hashCode(this.face) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Head(face=" + a0.b_2.i(this.face) + ", r=" + this.radius + ", top=" + this.top + ")";
    }
}
