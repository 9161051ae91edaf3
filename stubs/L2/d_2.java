// kotlin.random.Random under its minified name: e(n) = f(n) = nextInt(n), b() = nextDouble(),
// c() = nextFloat(). A d_2 is a real kotlin Random that hands each draw on to the Random it wraps.
package L2;

public class d_2 extends kotlin.random.Random {
    private final kotlin.random.Random random;

    public d_2(kotlin.random.Random random) {
        this.random = random;
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }

    public final int e(int until) {
        return random.nextInt(until);
    }

    public final int f(int until) {
        return random.nextInt(until);
    }

    public final double b() {
        return random.nextDouble();
    }

    public final float c() {
        return random.nextFloat();
    }
}
