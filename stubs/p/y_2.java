// Stands for the drag detector's touch-slop holder (minified; a is read and unused by the recovered code:
// the real detector takes the slop from the ViewConfiguration).
package p;

public final class y_2 {
    public static final float a = 18.0f;

    private y_2() {
    }
}
