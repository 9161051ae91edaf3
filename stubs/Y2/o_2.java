package Y2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines' main dispatcher (Dispatchers.Main, android's HandlerContext): a is
 * Dispatchers.Main, and its field i is Dispatchers.Main.immediate. Hands on to the real dispatcher.
 */
public final class o_2 extends MainCoroutineDispatcher {
    public static final o_2 a = new o_2();

    private final MainCoroutineDispatcher main = Dispatchers.getMain();
    public final MainCoroutineDispatcher i = main.getImmediate();

    private o_2() {
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return i;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }
}
