// kotlin.jvm.internal.Intrinsics under an invented name: the checks of jvm.Intrinsics.
package app.util;

public final class Intrinsics extends jvm.Intrinsics {
    private Intrinsics() {
    }
}
