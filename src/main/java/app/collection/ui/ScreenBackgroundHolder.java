/*
 * Wraps the empty ScreenBackgroundContent singleton once, at class load, in one shared Q.e_2 that
 * every reader of background gets.
 */
package app.collection.ui;

public abstract class ScreenBackgroundHolder {
   public static final Q.e_2 background;

   static {
      ScreenBackgroundContent content = ScreenBackgroundContent.INSTANCE;
      background = new Q.e_2(305661646, content, false);
   }
}
