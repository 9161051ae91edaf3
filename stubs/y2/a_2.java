// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (minified): COROUTINE_SUSPENDED is the real marker.
package y2;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
