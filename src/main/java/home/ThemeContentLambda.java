package home;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;

import app.theme.ThemeKt;
import material.ColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * AppTheme's inner content (kind 2): MaterialTheme with the chosen color scheme and the app's type
 * scale around the app content.
 */
public final class ThemeContentLambda implements Function2<Composer, Integer, Unit> {
   public final int kind;
   public final ColorScheme colorScheme;
   public final Function2 content;

   public ThemeContentLambda(int kind, ColorScheme colorScheme, Function2 content) {
      this.kind = kind;
      this.colorScheme = colorScheme;
      this.content = content;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      // Bit 0 of changed marks a forced run; while it is clear and nothing else is dirty the
      // composer may skip.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MaterialThemeKt.MaterialTheme(colorScheme.real, new Shapes(), ThemeKt.typeScale.real, content, composer, 0, 0);
      }
      return Unit.INSTANCE;
   }
}
