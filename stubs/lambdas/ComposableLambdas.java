// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (readable name): capture = rememberComposableLambda.
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Q.e_2 capture(int key, Object block, androidx.compose.runtime.Composer composer) {
        return Q.k_2.d(key, block, composer);
    }
}
