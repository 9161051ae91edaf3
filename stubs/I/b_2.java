// Stands for Compose runtime top-level functions merged by the minifier: Updater.set (v),
// updateChangedFlags (x), LaunchedEffect (e/g/f), DisposableEffect (c), collectAsState (k/l),
// rememberCoroutineScope (m), mutableStateOf (r).
package I;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void v(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int updateChangedFlags(int flags) {
        return x(flags);
    }

    public static int x(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Flow.collectAsState(initial, context). */
    public static W0_2 k(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return W0_2.wrap(SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults));
    }

    /** StateFlow.collectAsState(). */
    public static W0_2 l(StateFlow flow, Composer composer) {
        return W0_2.wrap(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /**
     * The scope that rememberCoroutineScope keeps (createCompositionCoroutineScope): the callers
     * remember it themselves (rememberedValue / updateRememberedValue around this call).
     */
    public static CoroutineScope m(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static Z_2 r(Object value) {
        return Z_2.wrap(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
