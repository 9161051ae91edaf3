/*
 * Per-frame painter for the confetti burst. It reads the shared progress value and turns it into
 * elapsed time and a fade alpha. It then places an origin at a fractional point of the canvas and,
 * for each particle, computes a position from its direction plus a gravity term. Each piece is
 * drawn as a small rotated, fluttering rectangle in its palette color, faded by the alpha.
 */
package app.animation2;

import app.util.Hashing;
import java.util.List;

public final class BurstDraw implements G2.c_2 {
    public final n.c_2 progress;
    public final long scale;
    public final List particles;
    public final List colors;

    public BurstDraw(n.c_2 progress, long scale, List particles, List colors) {
        this.progress = progress;
        this.scale = scale;
        this.particles = particles;
        this.colors = colors;
    }

    @Override
    public final Object f(Object o) {
        List colors = this.colors;
        d0.d_2 scope = (d0.d_2) o;
        n.c_2 progress = this.progress;
        // Progress in the range 0 to 1 is stretched by 1500/1000 into time 0 to 1.5. For example,
        // progress 0.5 gives time 0.75.
        float time = ((Number) progress.d()).floatValue() * 1500 / 1000.0F;
        float value = ((Number) progress.d()).floatValue();
        // Fully visible until 70% of the progress, then fades out linearly.
        float alpha = !(value < 0.7F) ? (1.0F - ((Number) progress.d()).floatValue()) / 0.3F : 1.0F;
        // The packed value from `scope.c()` is split: the high 32 bits are read as width and the
        // low 32 bits as height.
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        long scale = this.scale;
        // `scale` holds fractions of the canvas, not pixels. The default (0.5, 0.45) on a 400 by
        // 300 canvas puts the origin at (200, 135).
        float originX = Float.intBitsToFloat((int) (scale >> 32)) * width;
        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        float originY = Float.intBitsToFloat((int) (scale & 0xffffffffL)) * height;
        // Two floats packed into one long: x in the high bits, y in the low bits.
        long origin = (long) Float.floatToRawIntBits(originX) << 32 | Float.floatToRawIntBits(originY) & 0xffffffffL;
        // Flight distances and gravity scale with the longer side, so the spread keeps its
        // proportions on any canvas shape.
        float maxSide = Math.max(Float.intBitsToFloat((int) (scope.c() >> 32)),
                Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)));
        float unit = scope.N(7);
        for (Particle particle : (List<Particle>) this.particles) {
            float startX = Float.intBitsToFloat((int) (origin >> 32));
            // For example, direction x 0.6, maxSide 400, time 0.5 and origin x 200 give x = 0.6 *
            // 400 * 0.5 + 200 = 320.
            float x = Float.intBitsToFloat((int) (particle.origin >> 32)) * maxSide * time + startX;
            float startY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
            // Straight flight plus a gravity term that grows with time squared.
            float y = 1.9F * maxSide * time * time / 2.0F
                    + (Float.intBitsToFloat((int) (particle.origin & 0xffffffffL)) * maxSide * time + startY);
            long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // Spin runs from -1 to 1 and is scaled by 360, so it acts as turns per unit of time,
            // added to the particle's starting angle in degrees.
            float rotation = particle.speed * time * 360.0F + particle.angle;
            S1.s_2 context = scope.a0();
            // The transform state is saved before rotating and restored in `finally`. This keeps
            // one particle's rotation from leaking into the next, even if drawing throws.
            long savedSize = context.h();
            context.g().e();
            try {
                ((F.I_2) context.d).v(rotation, position);
                float pieceSize = particle.size * unit;
                // The cosine term swings the width between 0.35 and 1.0 of the full size at the
                // particle's own phase rate, which makes the piece appear to flip.
                float flip = Math.abs((float) Math.cos(particle.phase * time)) * 0.65F + 0.35F;
                // Takes the particle's palette color and applies the shared fade alpha through
                // `b0.q.b`.
                long color = b0.q.b(alpha, ((b0.q) colors.get(particle.colorIndex)).a);
                float centerX = Float.intBitsToFloat((int) (position >> 32));
                float pieceWidth = flip * pieceSize;
                float divisor = 2;
                float centerY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                float pieceHeight = pieceSize * 0.55F;
                // The top-left corner is the center minus half the width and half the height, so
                // each rectangle is centered on the particle's position.
                d0.d_2.B(scope, color,
                        (long) Float.floatToRawIntBits(centerX - pieceWidth / divisor) << 32
                        | Float.floatToRawIntBits(centerY - pieceHeight / divisor) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(pieceWidth) << 32 | Float.floatToRawIntBits(pieceHeight) & 0xffffffffL, 0.0F,
                        null, 120);
            } finally {
                Hashing.restore(context, savedSize);
            }
        }
        return t2.z_2.a;
    }
}
