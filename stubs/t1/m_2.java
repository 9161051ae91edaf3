// Stands for the dialog content lambda of navigation-compose's DialogHost (minified): while the dialog is
// shown its entry counts as on screen; when it leaves, the entry's transition completes. The
// destination's content runs inside the entry's owners (LocalOwnersProvider).
package t1;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 implements Function2 {
    private final s1.d_2 entry;
    private final p_2 navigator;
    private final SaveableStateHolder holder;
    private final S.s_2 onScreen;
    private final o_2 destination;

    public m_2(s1.d_2 entry, p_2 navigator, SaveableStateHolder holder, S.s_2 onScreen, o_2 destination) {
        this.entry = entry;
        this.navigator = navigator;
        this.holder = holder;
        this.onScreen = onScreen;
        this.destination = destination;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        I.o_2 composer = (I.o_2) c;
        if ((((Integer) changed) & 3) == 2 && composer.x()) {
            composer.N();
            return Unit.INSTANCE;
        }
        I.b_2.c(entry, scope -> {
            onScreen.add(entry);
            return (DisposableEffectResult) () -> {
                navigator.c(entry.real);
                onScreen.remove(entry);
            };
        }, composer);
        Function3 content = (Function3) destination.j;
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry.real, holder,
                (Function2) Q.k_2.d(-497631156, (Function2) (cc, ch) -> content.invoke(entry.real, cc, 0), composer), composer, 0);
        return Unit.INSTANCE;
    }
}
