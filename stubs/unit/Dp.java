// androidx.compose.ui.unit.Dp (a value class, which Java can't construct) boxed under a readable name:
// new Dp(value), its value and compareTo.
package unit;

public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }
}
