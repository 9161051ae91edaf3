/*
 * Builds the theme's fixed colors once, when the class is first initialized: two ColorPalette
 * instances, single color values and four string-keyed tables. Every blank final field gets its
 * value in the static block, and each table is built by filling an entry array and passing it to
 * MapsKt.mapOf. The alias fields at the end copy values the block has already assigned.
 * ThemeKt.AppTheme reads lightPalette or darkPalette, and the tables are read by their string
 * keys.
 */
package app.theme;

import collections.MapsKt;

import core.LocalizedPhrases;

import graphics.ColorValues;
import graphics.SolidBrush;

import androidx.compose.ui.graphics.Color;

/** Fixed color palettes, single colors and named color tables of the app theme. */
public abstract class AppColors {
   /**
    * Palette AppTheme uses when it resolves to light mode; its constructor takes 21 color values
    * and then a boolean, which is false here and true in darkPalette.
    */
   public static final ColorPalette lightPalette;
   public static final ColorPalette darkPalette;
   /**
    * Single colors kept outside both palettes; several repeat palette literals, for example
    * sunColor, sunGlowColor and hintColor all use the same literal as the light palette's twelfth
    * argument.
    */
   public static final long sunColor;
   public static final long berryColor;
   public static final long skyColor;
   public static final long nightColor;
   public static final long peachColor;
   public static final long lilacColor;
   public static final long sandColor;
   public static final long woodColor;
   public static final long coralTintColor;
   public static final long sunGlowColor;
   /**
    * Initialized where it is declared, so it already has its value before the static block runs,
    * unlike the other color fields.
    */
   public static final long whiteColor = ColorValues.color(0xFFFFFFFFL);
   /**
    * The static block sets this with colorOf and an int literal; in Java an int hex literal of
    * 0x80000000 or above is negative, and every colorOf call in this file uses a literal below
    * that, while larger values use color with a long literal.
    */
   public static final long scrimColor;
   public static final long strongScrimColor;
   /**
    * Holds SolidBrush.Unspecified rather than a concrete color; the bg_plain pattern wraps this
    * value, so it is the one pattern without a concrete color.
    */
   public static final long plainBackground;
   /**
    * Nine keys, board_sky through board_aurora, each mapped to a pair of colors.
    */
   public static final java.util.Map<String, kotlin.Pair<Color, Color>> boardBackgrounds;
   /**
    * Six bg_ keys, each mapped to one color.
    */
   public static final java.util.Map<String, Color> backgroundPatterns;
   /**
    * Ten color_ keys, each mapped to one color.
    */
   public static final java.util.Map<String, Color> colorSwatches;
   /**
    * Eight abg_ keys, each mapped to a pair of colors; abg_night and abg_galaxy both end with the
    * dark palette's first literal.
    */
   public static final java.util.Map<String, kotlin.Pair<Color, Color>> animatedBackgrounds;
   /**
    * Standalone UI colors, assigned at the end of the static block; borderColor uses the same
    * literal as the light palette's fourth argument.
    */
   public static final long borderColor;
   public static final long dividerColor;
   public static final long hintColor;
   public static final long surfaceColor;
   public static final long outlineColor;
   public static final long focusColor;
   public static final long errorColor;
   public static final long overlayColor;

   static {
      // Argument order has to match ColorPalette's constructor, because AppTheme reads named
      // fields such as primary, background, text and error from the palette. A value moved one
      // slot along ends up in a different role.
      lightPalette = new ColorPalette(
            ColorValues.color(0xFFF4F6FEL),
            ColorValues.color(0xFFFFFFFFL),
            ColorValues.color(0xFFEBEFFCL),
            ColorValues.color(0xFF1E2246L),
            ColorValues.color(0xFF5C6288L),
            ColorValues.color(0xFFD7DCF0L),
            ColorValues.color(0xFF7B5CFAL),
            ColorValues.color(0xFF5A3ED6L),
            ColorValues.color(0xFFFFFFFFL),
            ColorValues.color(0xFF19C3B1L),
            ColorValues.color(0xFF0E9A8BL),
            ColorValues.color(0xFFFFC93CL),
            ColorValues.color(0xFFE0A410L),
            ColorValues.color(0xFFFF7A6BL),
            ColorValues.color(0xFFE0574AL),
            ColorValues.color(0xFF12A594L),
            ColorValues.color(0xFFE0574AL),
            ColorValues.color(0x8019C3B1L),
            ColorValues.color(0xCCFFE27AL),
            ColorValues.color(0x997B5CFAL),
            ColorValues.colorOf(0x551E2246),
            false
      );
      // Uses the same slot order as lightPalette, so each argument position feeds the same role in
      // AppTheme whichever palette is chosen.
      darkPalette = new ColorPalette(
            ColorValues.color(0xFF111633L),
            ColorValues.color(0xFF1A2045L),
            ColorValues.color(0xFF242B58L),
            ColorValues.color(0xFFF1F3FFL),
            ColorValues.color(0xFFAEB4DAL),
            ColorValues.color(0xFF323A6EL),
            ColorValues.color(0xFF9B83FFL),
            ColorValues.color(0xFF6E52E0L),
            ColorValues.color(0xFF0E1230L),
            ColorValues.color(0xFF2FD6C3L),
            ColorValues.color(0xFF17A897L),
            ColorValues.color(0xFFFFD25CL),
            ColorValues.color(0xFFD9A520L),
            ColorValues.color(0xFFFF8B7EL),
            ColorValues.color(0xFFD9645AL),
            ColorValues.color(0xFF2FD6C3L),
            ColorValues.color(0xFFFF8B7EL),
            ColorValues.color(0x802FD6C3L),
            ColorValues.color(0x80FFE27AL),
            ColorValues.color(0xAA9B83FFL),
            ColorValues.colorOf(0x66FFFFFF),
            true
      );
      sunColor = ColorValues.color(0xFFFFC93CL);
      berryColor = ColorValues.color(0xFFE0A410L);
      skyColor = ColorValues.color(0xFF4FC3F7L);
      nightColor = ColorValues.color(0xFF2196D3L);
      peachColor = ColorValues.color(0xFFFF8A3DL);
      lilacColor = ColorValues.color(0xFFFFD25CL);
      sandColor = ColorValues.color(0xFF8FD8FFL);
      woodColor = ColorValues.color(0xFFC9834AL);
      coralTintColor = ColorValues.color(0xFF9A5B2CL);
      sunGlowColor = ColorValues.color(0xFFFFC93CL);

      ColorValues.color(0xFF000000L);
      scrimColor = ColorValues.colorOf(0x33000000);
      strongScrimColor = ColorValues.color(0x99000000L);

      // Despite its name, this array receives the six bg_ pattern entries, and it is filled only
      // after boardBackgrounds has been built.
      LocalizedPhrases[] boardEntries = new LocalizedPhrases[6];
      // Has to be assigned before the bg_plain entry below reads it; reading a blank final by
      // simple name before its assignment does not compile.
      plainBackground = SolidBrush.Unspecified;

      // Each board entry pairs two colors under its key.
      LocalizedPhrases[] boardThemeEntries = new LocalizedPhrases[9];
      // Each entry is a LocalizedPhrases of key and value, and here the value is itself a
      // LocalizedPhrases of two SolidBrush objects, which the field's type reads as a pair of
      // colors.
      boardThemeEntries[0] = new LocalizedPhrases("board_sky", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFDFE8F8L)), new SolidBrush(ColorValues.color(0xFF7F9CCFL))));
      boardThemeEntries[1] = new LocalizedPhrases("board_night", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFF9DB0E0L)), new SolidBrush(ColorValues.color(0xFF3E4F8CL))));
      boardThemeEntries[2] = new LocalizedPhrases("board_mint", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFE2F4ECL)), new SolidBrush(ColorValues.color(0xFF6FBF9EL))));
      boardThemeEntries[3] = new LocalizedPhrases("board_peach", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFFCE8DBL)), new SolidBrush(ColorValues.color(0xFFE29B74L))));
      boardThemeEntries[4] = new LocalizedPhrases("board_lilac", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFEFE7FBL)), new SolidBrush(ColorValues.color(0xFFA286D6L))));
      boardThemeEntries[5] = new LocalizedPhrases("board_sand", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFF3EAD3L)), new SolidBrush(ColorValues.color(0xFFC6A466L))));
      boardThemeEntries[6] = new LocalizedPhrases("board_wood", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFEFD9B7L)), new SolidBrush(ColorValues.color(0xFFB68052L))));
      boardThemeEntries[7] = new LocalizedPhrases("board_coral", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFFFE6E1L)), new SolidBrush(ColorValues.color(0xFFEB8476L))));
      boardThemeEntries[8] = new LocalizedPhrases("board_aurora", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFDDF6F2L)), new SolidBrush(ColorValues.color(0xFF6B78D6L))));
      // The array length and the indices filled above have to agree, so adding a key means
      // enlarging the array and filling the next index.
      boardBackgrounds = MapsKt.mapOf(boardThemeEntries);

      // Unlike the other five patterns, bg_plain wraps plainBackground rather than a literal.
      boardEntries[0] = new LocalizedPhrases("bg_plain", new SolidBrush(plainBackground));
      boardEntries[1] = new LocalizedPhrases("bg_dots", new SolidBrush(ColorValues.color(0xFF7B5CFAL)));
      boardEntries[2] = new LocalizedPhrases("bg_waves", new SolidBrush(ColorValues.color(0xFF19C3B1L)));
      boardEntries[3] = new LocalizedPhrases("bg_grid", new SolidBrush(ColorValues.color(0xFF5C6288L)));
      boardEntries[4] = new LocalizedPhrases("bg_bubbles", new SolidBrush(ColorValues.color(0xFFFF7A6BL)));
      boardEntries[5] = new LocalizedPhrases("bg_stars", new SolidBrush(ColorValues.color(0xFFFFC93CL)));
      backgroundPatterns = MapsKt.mapOf(boardEntries);

      // Ten swatches; color_sun, color_coral and color_teal use the same literals as entries of
      // the light palette.
      LocalizedPhrases[] swatchEntries = new LocalizedPhrases[10];
      swatchEntries[0] = new LocalizedPhrases("color_berry", new SolidBrush(ColorValues.color(0xFFFF6FA5L)));
      swatchEntries[1] = new LocalizedPhrases("color_sky", new SolidBrush(ColorValues.color(0xFF5DB7FFL)));
      swatchEntries[2] = new LocalizedPhrases("color_mint", new SolidBrush(ColorValues.color(0xFF3FD3A6L)));
      swatchEntries[3] = new LocalizedPhrases("color_sun", new SolidBrush(ColorValues.color(0xFFFFC93CL)));
      swatchEntries[4] = new LocalizedPhrases("color_ink", new SolidBrush(ColorValues.color(0xFF3B3F73L)));
      swatchEntries[5] = new LocalizedPhrases("color_snow", new SolidBrush(ColorValues.color(0xFFF2F4FFL)));
      swatchEntries[6] = new LocalizedPhrases("color_coral", new SolidBrush(ColorValues.color(0xFFFF7A6BL)));
      swatchEntries[7] = new LocalizedPhrases("color_lilac", new SolidBrush(ColorValues.color(0xFFB79CFFL)));
      swatchEntries[8] = new LocalizedPhrases("color_teal", new SolidBrush(ColorValues.color(0xFF19C3B1L)));
      swatchEntries[9] = new LocalizedPhrases("color_gold", new SolidBrush(ColorValues.color(0xFFE8B730L)));
      colorSwatches = MapsKt.mapOf(swatchEntries);

      // Eight pairs, filled in the same order as the keys appear in the map below.
      LocalizedPhrases[] animatedEntries = new LocalizedPhrases[8];
      animatedEntries[0] = new LocalizedPhrases("abg_berry", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFFFE1ECL)), new SolidBrush(ColorValues.color(0xFFFFC2D8L))));
      animatedEntries[1] = new LocalizedPhrases("abg_sky", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFE1F0FFL)), new SolidBrush(ColorValues.color(0xFFBFDFFFL))));
      animatedEntries[2] = new LocalizedPhrases("abg_sunset", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFFFD6A5L)), new SolidBrush(ColorValues.color(0xFFFF8FA3L))));
      animatedEntries[3] = new LocalizedPhrases("abg_mint", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFD9FFF1L)), new SolidBrush(ColorValues.color(0xFF9DEBD0L))));
      animatedEntries[4] = new LocalizedPhrases("abg_night", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFF2A2F6BL)), new SolidBrush(ColorValues.color(0xFF111633L))));
      animatedEntries[5] = new LocalizedPhrases("abg_checks", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFEBEFFCL)), new SolidBrush(ColorValues.color(0xFFC9D2F2L))));
      animatedEntries[6] = new LocalizedPhrases("abg_rays", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFFFFF1C2L)), new SolidBrush(ColorValues.color(0xFFFFC93CL))));
      animatedEntries[7] = new LocalizedPhrases("abg_galaxy", new LocalizedPhrases(new SolidBrush(ColorValues.color(0xFF5A3ED6L)), new SolidBrush(ColorValues.color(0xFF111633L))));
      animatedBackgrounds = MapsKt.mapOf(animatedEntries);

      // These fields feed no palette or table in this file; overlayColor and dividerColor use
      // colorOf because their literals fit in an int.
      borderColor = ColorValues.color(0xFF1E2246L);
      dividerColor = ColorValues.colorOf(0x66FF6FA5);
      hintColor = ColorValues.color(0xFFFFC93CL);
      surfaceColor = ColorValues.color(0xFFD99A00L);
      outlineColor = ColorValues.color(0xFFC9D2F2L);
      focusColor = ColorValues.color(0xFF3FBF7FL);
      errorColor = ColorValues.color(0xFFFF5A5AL);
      overlayColor = ColorValues.colorOf(0x66BFDFFF);
   }

   // The same colors under the names the confetti, badge and progress drawings use
   public static final long SUN = sunColor;
   /**
    * The aliases have to stay below the static block, because they copy fields the block assigns,
    * and reading a blank final by simple name before its assignment does not compile.
    */
   public static final long SKY = skyColor;
   public static final long BERRY = berryColor;
   public static final long WHITE = whiteColor;
   /**
    * accent holds the white value, which is separate from the palette's accent field that AppTheme
    * puts in the tertiary role.
    */
   public static final long accent = whiteColor;
}
