// kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name (the markers a suspend
// body compares its results with; the recovered bodies only name COROUTINE_SUSPENDED).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
