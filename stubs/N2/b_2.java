// kotlin.ranges.IntProgression under its minified name: first..last by step.
package N2;

public class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Kotlin aligns last to step; this doesn't.
     */
    public b_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public c_2 iterator() {
        return new c_2(first, last, step);
    }
}
