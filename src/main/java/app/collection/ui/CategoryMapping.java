/*
 * Builds, once at class load, a table from each Category ordinal to a case number from 1 to 11, so
 * switch code can branch on categories by int. Any ordinal not assigned below reads as 0.
 */
package app.collection.ui;

import com.melnevio.core.collection.Category;

public abstract class CategoryMapping {
   public static final int[] $SwitchMap$com$melnevio$core$collection$Category;

   static {
      // Sized from the runtime Category.values(), so every ordinal indexes in range. Each
      // assignment sits in its own try: a constant missing at runtime raises NoSuchFieldError, is
      // skipped and leaves its slot at 0, while the other slots are still filled.
      int[] mapping = new int[Category.values().length];
      try {
         mapping[Category.BOARD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.BACKGROUND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.SOUND_PACK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.MUSIC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_BODY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_COLOR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_FACE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_HAT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_ACCESSORY.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_BG.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Category.AVATAR_FRAME.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$melnevio$core$collection$Category = mapping;
   }
}
