package app.animation2;

/**
 * One confetti piece of a burst: its launch direction (a packed offset, already scaled by its
 * speed), spin, starting angle, size factor, colour index and flutter phase.
 */
public final class Particle {
    public final long origin;
    public final float speed;
    public final float angle;
    public final float size;
    public final int colorIndex;
    public final float phase;

    public Particle(long origin, float speed, float angle, float size, int colorIndex, float phase) {
        this.origin = origin;
        this.speed = speed;
        this.angle = angle;
        this.size = size;
        this.colorIndex = colorIndex;
        this.phase = phase;
    }
}
