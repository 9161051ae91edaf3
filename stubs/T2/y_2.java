package T2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands for kotlinx.coroutines' builders (BuildersKt, CoroutineScopeKt, SupervisorKt) as the
 * minified code calls them: s is launch in its launch$default form (mask bit 1 drops the context,
 * bit 2 the start; block is a suspend CoroutineScope.() -> Unit, typed Object so that Kotlin's
 * suspend function types pass too), a is CoroutineScope(context) (a Y2.d_2), c is SupervisorJob(). Hands on to the real ones.
 */
public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings("unchecked")
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    /** Like CoroutineScope(context): a context without a Job gets one. */
    public static Y2.d_2 a(CoroutineContext context) {
        return new Y2.d_2(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
