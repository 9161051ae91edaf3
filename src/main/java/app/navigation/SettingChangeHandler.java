/*
 * Callback object that turns one UI setting change into an update, with $id choosing the setting.
 * Most ids wrap the value in an update object and pass it, with scope and owner, to
 * UiHelpersKt.launchSettingsUpdate. Ids 0, 5 and 6 instead hand their own task to T2.y_2.s. The
 * two-argument constructor always builds the id-13 handler, and f returns t2.z_2.a for every id.
 */
package app.navigation;

import com.melnevio.core.feed.Difficulty;

import app.animation2.GraphicsLayerUpdate;
import app.animation2.PieceDataCopy;
import app.ui2.UiHelpersKt;

import analytics.DeleteEventFile;
import analytics.AnalyticsClient;

import settings.IntSettingUpdate;
import settings.SetDifficulty;
import settings.SetRounds;

import app.theme.Theme;

import update.SettingsUpdates;

public final class SettingChangeHandler implements G2.c_2 {
   /**
    * Selects the branch in f; any id outside 0 to 13, including negatives, lands in the default
    * branch and is read as a Float.
    */
   public final int $id;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final AppContainer owner;

   public SettingChangeHandler(kotlinx.coroutines.CoroutineScope scope, AppContainer owner, int id) {
      this.$id = id;
      this.scope = scope;
      this.owner = owner;
   }

   public SettingChangeHandler(AppContainer owner, kotlinx.coroutines.CoroutineScope scope) {
      this.$id = 13;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object f(Object value) {
      Object result = t2.z_2.a;

      switch (this.$id) {
         case 0: {
            // Only a false value starts a FeedbackMessage task; true does nothing.
            if (!((Boolean) value).booleanValue()) {
               T2.y_2.s(this.scope, null, null, new FeedbackMessage(this.owner, null), 3);
            }
            break;
         }
         case 1: {
            // Each branch casts value to the type it expects, so a value of another type throws
            // ClassCastException here and no update is sent.
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(8, val));
            break;
         }
         case 2: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(4, val));
            break;
         }
         case 3: {
            float val = ((Float) value).floatValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new GraphicsLayerUpdate(val, 3));
            break;
         }
         case 4: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(6, val));
            break;
         }
         case 5: {
            Difficulty d = (Difficulty) value;
            T2.y_2.s(this.scope, null, null, new SetDifficulty(this.owner, d, null), 3);
            break;
         }
         case 6: {
            // The count goes to SetRounds unchecked, so zero or negative values reach it as given.
            int rounds = ((Integer) value).intValue();
            T2.y_2.s(this.scope, null, null, new SetRounds(this.owner, rounds, null), 3);
            break;
         }
         case 7: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(5, val));
            break;
         }
         case 8: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(11, val));
            break;
         }
         case 9: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(9, val));
            break;
         }
         case 10: {
            boolean val = ((Boolean) value).booleanValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new PieceDataCopy(12, val));
            break;
         }
         case 11: {
            Theme t = (Theme) value;
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new SettingsUpdates(16, t));
            break;
         }
         case 12: {
            int attempts = ((Integer) value).intValue();
            // attempts is passed through as given, zero and negative values included.
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new IntSettingUpdate(attempts, 0));
            break;
         }
         case 13: {
            boolean crashReporting = ((Boolean) value).booleanValue();

            AppContainer container = this.owner;
            // The setting update is always launched first; for false, the deletion then goes to
            // the analytics scope, not to this handler's scope.
            UiHelpersKt.launchSettingsUpdate(this.scope, container, new PieceDataCopy(7, crashReporting));

            // Turning the setting off drops the stored events
            if (!crashReporting) {
               AnalyticsClient analytics = (AnalyticsClient) container.analytics;
               DeleteEventFile deleteTask = new DeleteEventFile(analytics, null);
               T2.y_2.s(analytics.scope, analytics.lastView, null, deleteTask, 2);
            }
            break;
         }
         default: {
            // Shares GraphicsLayerUpdate with case 3; the second argument, 2 here and 3 there, is
            // all that tells the two updates apart.
            float fps = ((Float) value).floatValue();
            UiHelpersKt.launchSettingsUpdate(this.scope, this.owner, new GraphicsLayerUpdate(fps, 2));
            break;
         }
      }
      return result;
   }
}
