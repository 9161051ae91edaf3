package defaults;

import app.theme.AppColors;

import kotlin.jvm.functions.Function0;

/**
 * Default values of ThemeKt's two composition locals, picked by kind: 2 is the palette read
 * outside AppTheme (the light one), 3 the reduce-motion flag (off).
 */
public final class CornerSize implements Function0<Object> {
   public final int kind;

   public CornerSize(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (kind == 2) {
         return AppColors.lightPalette;
      }
      return Boolean.FALSE;
   }
}
