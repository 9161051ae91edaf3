package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.animation2.Glyph;
import app.support2.AppSupport;

import kotlin.jvm.functions.Function0;

/**
 * The app's widgets under the names the board screens call them by (with the composer passed in):
 * they are AppSupport's.
 */
public final class Widgets {
    private Widgets() {
    }

    /** The filled button: AppSupport.ActionButton(text, onClick, modifier, container, content, border, enabled). */
    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, long containerColor, long contentColor,
            long borderColor, boolean enabled, Composer composer, int changed, int defaults) {
        AppSupport.ActionButton(text, onClick, modifier, containerColor, contentColor, borderColor, enabled, composer, changed, defaults);
    }

    /** The text button: AppSupport.TextButton(text, onClick, modifier, enabled). */
    public static void SecondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed,
            int defaults) {
        AppSupport.TextButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    /** A drawn icon: AppSupport.GlyphIcon(glyph, modifier, tint). */
    public static void Glyph(Glyph glyph, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        AppSupport.GlyphIcon(glyph, modifier, tint, composer, changed, defaults);
    }

    /** The progress pill: AppSupport.ProgressBar. */
    public static void ProgressBar(float progress, Modifier modifier, long color, float height, boolean reducedMotion, Composer composer,
            int changed, int defaults) {
        AppSupport.ProgressBar(progress, modifier, color, height, reducedMotion, composer, changed, defaults);
    }

    /** A tappable icon-and-number chip: AppSupport.StatChip. */
    public static void StatChip(Glyph glyph, String value, String label, long color, Function0 onClick, Composer composer, int changed,
            int defaults) {
        AppSupport.StatChip(glyph, value, label, color, onClick, composer, changed, defaults);
    }
}
