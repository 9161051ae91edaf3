/*
 * Suspend function object that takes the current Settings2 and a ProgressState and yields a t2.j_2
 * holding the settings together with the inventory's equipped map, keyed by Category. c copies
 * both arguments into a fresh arity-3 instance and runs its invokeSuspend at once, so no call
 * shares fields with another.
 */
package app.navigation;

import com.melnevio.app.data.Settings2;
import com.melnevio.core.collection.Category;
import com.melnevio.core.progress.ProgressState;

import java.util.Map;

public final class EquippedLoadContinuation extends z2.i_2 implements G2.f_2 {
   public Settings2 settings;
   public ProgressState progressState;

   public EquippedLoadContinuation(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object c(Object settingsArg, Object stateArg, Object completionArg) {
      Settings2 currentSettings = (Settings2) settingsArg;
      ProgressState state = (ProgressState) stateArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
      EquippedLoadContinuation continuation = new EquippedLoadContinuation(3, completion);
      continuation.settings = currentSettings;
      continuation.progressState = state;
      return continuation.invokeSuspend(t2.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes to k2.c_2.o first; the returned value is built only from the two
      // fields set in c.
      k2.c_2.o(result);
      Settings2 currentSettings = this.settings;
      Map<Category, String> equipped = this.progressState.getInventory().getEquipped();
      return new t2.j_2(currentSettings, equipped);
   }
}
