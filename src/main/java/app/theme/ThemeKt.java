/*
 * Sets up the theme's typography and shape constants, and the AppTheme composable that picks a
 * palette and color scheme for its content. When the class is initialized, the static block builds
 * a sans font family from five weights through fontWeight, a twelve-style type scale through
 * textStyle, and two Shape values, which the alias fields then copy. AppTheme resolves light or
 * dark, takes the matching AppColors palette and lays it over a base ColorScheme. It then wraps
 * content in a lambda that carries the merged scheme and stores a ComposeDispatcher as the scope's
 * update callback.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import checks.ArgumentChecks;

import collections.ComposeDispatcherKt;

import composable.ComposableContent;
import composable.ComposableLambdas;

import defaults.CornerSize;

import kotlin.NoWhenBranchMatchedException;

import font.FontFamily;
import font.FontVariation;
import font.FontVariationSettings;
import font.FontWeight;
import font.FontWeightDef;

import home.ThemeContentLambda;

import material.ColorScheme;
import material.DefaultColorSchemes;
import material.TypeScale;

import app.play.ComposeDispatcher;

import runtime.Composer;
import runtime.RecomposeScope;
import runtime.Shape;
import runtime.TextStyleProviders;

import text.TextStyle;

import tokens.DarkColorTokens;

import units.FenParser;

public abstract class ThemeKt {
   /**
    * Holds entries for weights 400, 600, 700, 800 and 900; the type scale uses only 600, 700, 800
    * and 900.
    */
   public static final FontFamily sansFontFamily;
   /**
    * Twelve styles, all built by textStyle, so every one uses sansFontFamily.
    */
   public static final TypeScale typeScale;
   /**
    * Built with CornerSize(2); AppTheme also uses it as the local through which the palette is
    * provided.
    */
   public static final Shape smallShape;
   public static final Shape largeShape;

   /**
    * Chooses light or dark, overlays the palette on a base color scheme and provides it to
    * content. SYSTEM follows the device night mode, while LIGHT and NIGHT force a mode. Any other
    * value, null included, throws NoWhenBranchMatchedException.
    */
   public static final void AppTheme(Theme theme, ComposableContent content, Composer composer, int i) {
      // Opens the group that endRestartGroup closes at the end; both the skip path and the compose
      // path reach that end call.
      composer.startRestartGroup(1629828684);
      // Worked example: with i = 16, an unchanged theme gives 2 | 16 = 18, and 18 & 19 = 18, so
      // skipping is allowed. A changed theme gives 4 | 16 = 20, and 20 & 19 = 16, so the body
      // runs. Content is not compared here, so its state reaches the test only through i.
      int changedFlags = (composer.changed(theme == null ? -1 : theme.ordinal()) ? 4 : 2) | i;
      // Skip when nothing changed and the composer allows skipping.
      if ((changedFlags & 19) == 18 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1397693214);
         boolean isDark;
         if (theme == Theme.SYSTEM) {
            // Masks uiMode with Android's night-mode mask (0x30) and compares it with the
            // night-yes value (0x20), so any other night setting counts as light.
            if ((((Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
               isDark = true;
            } else {
               isDark = false;
            }
         } else if (theme == Theme.LIGHT) {
            isDark = false;
         } else if (theme == Theme.NIGHT) {
            isDark = true;
         } else {
            throw new NoWhenBranchMatchedException();
         }

         composer.endReplaceGroup(false);
         final ColorPalette palette;
         // The same flag picks both the palette and the base scheme, so the dark palette is never
         // laid over the light base scheme.
         if (isDark) {
            palette = AppColors.darkPalette;
         } else {
            palette = AppColors.lightPalette;
         }

         final ColorScheme colorScheme;
         // The dark base scheme is built field by field from DarkColorTokens, while the light base
         // comes from DefaultColorSchemes.light().
         if (isDark) {
            Shape colorSchemeLocal = DefaultColorSchemes.localColorScheme;
            colorScheme = new ColorScheme(DarkColorTokens.primary, DarkColorTokens.onPrimary, DarkColorTokens.primaryContainer,
                  DarkColorTokens.onPrimaryContainer, DarkColorTokens.inversePrimary, DarkColorTokens.secondary,
                  DarkColorTokens.onSecondary, DarkColorTokens.secondaryContainer, DarkColorTokens.onSecondaryContainer,
                  DarkColorTokens.tertiary, DarkColorTokens.onTertiary, DarkColorTokens.tertiaryContainer,
                  DarkColorTokens.onTertiaryContainer, DarkColorTokens.background, DarkColorTokens.onBackground,
                  DarkColorTokens.surface, DarkColorTokens.onSurface, DarkColorTokens.surfaceVariant,
                  DarkColorTokens.onSurfaceVariant, DarkColorTokens.primary, DarkColorTokens.inverseSurface,
                  DarkColorTokens.inverseOnSurface, DarkColorTokens.error, DarkColorTokens.onError,
                  DarkColorTokens.errorContainer, DarkColorTokens.onErrorContainer, DarkColorTokens.outline,
                  DarkColorTokens.outlineVariant, DarkColorTokens.scrim, DarkColorTokens.surfaceBright,
                  DarkColorTokens.surfaceDim, DarkColorTokens.surfaceContainer, DarkColorTokens.surfaceContainerHigh,
                  DarkColorTokens.surfaceContainerHighest, DarkColorTokens.surfaceContainerLow,
                  DarkColorTokens.surfaceContainerLowest);
         } else {
            colorScheme = DefaultColorSchemes.light();
         }

         // The palette overrides the brand, background, surface, text, error and outline roles of the base scheme.
         ColorScheme themeColorScheme = new ColorScheme(palette.primary, palette.onPrimary, colorScheme.primaryContainer,
               colorScheme.onPrimaryContainer, colorScheme.inversePrimary, palette.secondary, colorScheme.onSecondary,
               colorScheme.secondaryContainer, colorScheme.onSecondaryContainer, palette.accent, colorScheme.onTertiary,
               colorScheme.tertiaryContainer, colorScheme.onTertiaryContainer, palette.background, palette.text,
               palette.surface, palette.text, palette.surfaceVariant, palette.textMuted, colorScheme.surfaceTint,
               colorScheme.inverseSurface, colorScheme.inverseOnSurface, palette.error, colorScheme.onError,
               colorScheme.errorContainer, colorScheme.onErrorContainer, palette.outline, colorScheme.outlineVariant,
               colorScheme.scrim, colorScheme.surfaceBright, colorScheme.surfaceDim, palette.surface,
               palette.surfaceVariant, colorScheme.surfaceContainerHighest, colorScheme.surfaceContainerLow,
               colorScheme.surfaceContainerLowest);
         // The value built from smallShape and the palette is provided around content, and a
         // ThemeContentLambda carrying themeColorScheme and content is what gets composed inside
         // it.
         TextStyleProviders.provide(smallShape.merge(palette), ComposableLambdas.composableLambda(825780620, new ThemeContentLambda(2, themeColorScheme, content), composer), composer, 56);
      }

      // Only a non-null scope gets the update callback; that callback holds the same i, theme and
      // content, so the call can be replayed with its original arguments.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ComposeDispatcher(i, 3, theme, content);
      }

   }

   // Variable font entry for the given 'wght' axis value.
   public static final FontWeightDef fontWeight(int weight) {
      // Accepts 1 to 1000 inclusive: fontWeight(1000) passes the check, while fontWeight(0) and
      // fontWeight(1001) go to ArgumentChecks.fail.
      FontWeight fontWeight = new FontWeight(weight);
      if (1 > weight || weight >= 1001) {
         ArgumentChecks.fail("'wght' value must be in [1, 1000]. Actual: " + weight);
      }
      // A single variation carries the weight, so each entry sets only the 'wght' axis.
      FontVariation[] variations = new FontVariation[]{new FontVariation(weight)};
      FontVariationSettings settings = new FontVariationSettings(variations);
      return new FontWeightDef(fontWeight, settings);
   }

   /**
    * Builds a style from an integer weight, size and line height; size and line height go through
    * FenParser.toSp, and sansFontFamily is read from the static field on every call.
    */
   public static final TextStyle textStyle(int weight, int fontSize, int lineHeight) {
      FontWeight fontWeight = new FontWeight(weight);
      long size = FenParser.toSp(fontSize);
      long height = FenParser.toSp(lineHeight);
      return new TextStyle(size, fontWeight, sansFontFamily, height, 16646105);
   }

   static {
      // Each weight passes the 1 to 1000 check in fontWeight while the class is being initialized.
      FontWeightDef[] fonts = new FontWeightDef[]{fontWeight(400), fontWeight(600), fontWeight(700), fontWeight(800), fontWeight(900)};
      sansFontFamily = new FontFamily(ComposeDispatcherKt.listOf(fonts));
      // Has to come after sansFontFamily is assigned: textStyle reads that field, and a call made
      // earlier in this block would get null. For example, textStyle(900, 34, 40) is weight 900 at
      // size 34 with line height 40.
      typeScale = new TypeScale(textStyle(900, 34, 40), textStyle(900, 26, 32), textStyle(800, 22, 28), textStyle(800, 20, 26), textStyle(800, 17, 22), textStyle(700, 15, 20), textStyle(600, 17, 24), textStyle(600, 16, 22), textStyle(600, 14, 19), textStyle(900, 16, 20), textStyle(800, 14, 18), textStyle(800, 12, 16), 11);
      // The same local is reused, so largeShape gets CornerSize(3) and smallShape keeps the
      // CornerSize(2) it was built with.
      CornerSize cornerSize = new CornerSize(2);
      smallShape = new Shape(cornerSize);
      cornerSize = new CornerSize(3);
      largeShape = new Shape(cornerSize);
   }

   // The palette local (smallShape) and the reduce-motion local (largeShape) under the names the
   // screens read them by
   public static final Shape LocalTheme = smallShape;
   /**
    * LocalTheme, LocalPalette, LocalColors and LocalColorPalette all refer to the one smallShape
    * object, so they are interchangeable. They have to stay below the static block that assigns
    * smallShape and largeShape.
    */
   public static final Shape LocalPalette = smallShape;
   public static final Shape LocalColors = smallShape;
   public static final Shape LocalColorPalette = smallShape;
   public static final Shape LocalReduceMotion = largeShape;
}
