// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (readable name).
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return Q.k_2.d(key, block, composer);
    }
}
