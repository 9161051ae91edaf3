/*
 * Holds one theme's colors as packed long values plus a dark flag, all final and set once in the
 * constructor. Each alias field is assigned from the same constructor parameter as its source
 * slot, so the two always hold the same color and no alias can be given its own value.
 */
package app.theme;

/**
 * One theme's colors, in the positional order AppColors passes them: 21 colors, then whether the
 * palette is dark. The recovered screens read several slots under more than one name; each such
 * name is a field holding the same color.
 */
public final class ColorPalette {
   /**
    * Background, outline, deep, secondaryDeep, glowDeep, soft, softDeep, success, hintSquareColor,
    * hintMoveColor and weakArrowColor have no alias, so they are read only under these names.
    */
   public final long background;
   public final long surface;
   public final long surfaceVariant;
   public final long text;
   public final long textMuted;
   public final long outline;
   public final long primary;
   public final long deep;
   public final long onPrimary;
   public final long secondary;
   public final long secondaryDeep;
   public final long glow;
   public final long glowDeep;
   public final long soft;
   public final long softDeep;
   public final long success;
   public final long error;
   /** Selected square and drop target. */
   public final long hintSquareColor;
   /** The last move's two squares. */
   public final long hintMoveColor;
   /** The hint ring and strong arrows. */
   public final long lastSquareColor;
   public final long weakArrowColor;
   public final boolean isDark;

   // Other names of the slots above
   public final long paper;
   public final long panel;
   public final long surfaceHighlight;
   public final long panelAlt;
   public final long chipBackground;
   public final long animatingSquareColor;
   public final long textPrimary;
   public final long ink;
   public final long iconTint;
   public final long chipText;
   public final long textSecondary;
   public final long accent;
   public final long textAccent;
   public final long buttonContainer;
   public final long selectedBackground;
   public final long onAccent;
   public final long primaryFg;
   public final long buttonContent;
   public final long selectedText;
   public final long frozen;
   public final long hint;
   public final long streak;
   public final long danger;
   public final long checkedColor;
   public final long strongArrowColor;
   public final long revealed;

   /**
    * Every color parameter is a long, so swapping two arguments still compiles and silently swaps
    * the colors; callers must follow the field order above, with isDark last.
    */
   public ColorPalette(long background, long surface, long surfaceVariant, long text, long textMuted, long outline,
         long primary, long deep, long onPrimary, long secondary, long secondaryDeep, long glow, long glowDeep,
         long soft, long softDeep, long success, long error, long hintSquareColor, long hintMoveColor,
         long lastSquareColor, long weakArrowColor, boolean isDark) {
      this.background = background;
      this.surface = surface;
      this.surfaceVariant = surfaceVariant;
      this.text = text;
      this.textMuted = textMuted;
      this.outline = outline;
      this.primary = primary;
      this.deep = deep;
      this.onPrimary = onPrimary;
      this.secondary = secondary;
      this.secondaryDeep = secondaryDeep;
      this.glow = glow;
      this.glowDeep = glowDeep;
      this.soft = soft;
      this.softDeep = softDeep;
      this.success = success;
      this.error = error;
      this.hintSquareColor = hintSquareColor;
      this.hintMoveColor = hintMoveColor;
      this.lastSquareColor = lastSquareColor;
      this.weakArrowColor = weakArrowColor;
      this.isDark = isDark;
      // Aliases copy the parameters rather than the fields, so they carry the same values; paper
      // and panel both follow surface, so changing surface recolors everything drawn with those
      // names too.
      this.paper = surface;
      this.panel = surface;
      this.surfaceHighlight = surfaceVariant;
      this.panelAlt = surfaceVariant;
      this.chipBackground = surfaceVariant;
      this.animatingSquareColor = surfaceVariant;
      this.textPrimary = text;
      this.ink = text;
      this.iconTint = text;
      this.chipText = text;
      this.textSecondary = textMuted;
      this.accent = primary;
      this.textAccent = primary;
      this.buttonContainer = primary;
      this.selectedBackground = primary;
      this.onAccent = onPrimary;
      this.primaryFg = onPrimary;
      this.buttonContent = onPrimary;
      this.selectedText = onPrimary;
      // frozen is the only alias of secondary, and hint and streak share glow, so a hint and a
      // streak always draw in one color.
      this.frozen = secondary;
      this.hint = glow;
      this.streak = glow;
      // danger and checkedColor both come from error.
      this.danger = error;
      this.checkedColor = error;
      // strongArrowColor and revealed follow lastSquareColor, not hintSquareColor.
      this.strongArrowColor = lastSquareColor;
      this.revealed = lastSquareColor;
   }
}
