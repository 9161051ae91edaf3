/*
 * One composable lambda class whose body is chosen by $id. Id 0 shows the profile content for the
 * Settings2 held in its captured state. Id 1 shows a U0_2.d element whose click handler is a
 * StateSetter on the captured state. Any other id reads settings from the MainActivity's
 * repository and wraps an id-0 instance in AppTheme. Every branch returns t2.z_2.a.
 */
package app.navigation;

import F.U0_2;

import I.W0_2;
import I.Z_2;

import com.melnevio.app.MainActivity;
import com.melnevio.app.App;
import com.melnevio.app.data.Settings2;
import com.melnevio.app.data.SettingsRepository;

import settings.SettingsSingletons;
import app.support2.AppSupport;
import app.theme.ThemeKt;

public final class ComposeContentLambda implements G2.e_2 {
   public final int $id;
   public final Object capture;

   public ComposeContentLambda(int id, Object capture) {
      this.$id = id;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      handled: {
         I.o_2 composer;
         switch(this.$id) {
            case 0:
               composer = (I.o_2)composerArg;
               // When the low two bits of changed equal 2 and composer.x() is true, the body is
               // not run and composer.N() is called instead; each branch uses the same test.
               if ((((Number)changed).intValue() & 3) != 2 || !composer.x()) {
                  AppSupport.ProfileContent((Settings2)((Z_2)this.capture).getValue(), composer, 0);
                  break handled;
               }

               composer.N();
               break;
            case 1:
               composer = (I.o_2)composerArg;
               if ((((Number)changed).intValue() & 3) != 2 || !composer.x()) {
                  composer.S(5004770);
                  // The StateSetter is built only when H() returns the I.k_2.a marker and is then
                  // stored with c0, so later passes get the stored handler back rather than a new
                  // one.
                  Object it = composer.H();
                  if (it == I.k_2.a) {
                     it = new StateSetter((Z_2)this.capture, 5);
                     composer.c0(it);
                  }

                  G2.a_2 onClick = (G2.a_2)it;
                  composer.p(false);
                  U0_2.d(onClick, null, false, null, null, null, SettingsSingletons.iconContent, composer, 805306374, 510);
                  break handled;
               }

               composer.N();
               break;
            default:
               composer = (I.o_2)composerArg;
               if ((((Number)changed).intValue() & 3) != 2 || !composer.x()) {
                  // new Settings2() is what the state holds before the repository's settings
                  // arrive; the theme and the nested id-0 lambda both read this same state.
                  W0_2 settingsState = I.b_2.k(((SettingsRepository)App.from((MainActivity)this.capture).settingsRepository).getSettings(), new Settings2(), null, composer, 0, 2);
                  ThemeKt.AppTheme(((Settings2)settingsState.getValue()).getTheme(), Q.k_2.d(-721518183, new ComposeContentLambda(0, settingsState), composer), composer, 48);
                  break handled;
               }

               composer.N();
         }
      }

      return t2.z_2.a;
   }
}
