// An R8-merged facade under its minified name. G is the project's square index, rank * 8 + file
// (the same as notation.FenParser.squareIndex); library members may be added by their users.
// F = androidx.work.OperationKt.launchOperation(tracer, label, executor, block).
package J1;

public final class H_2 {
    private H_2() {
    }

    public static int G(int file, int rank) {
        return rank * 8 + file;
    }

    public static androidx.work.Operation F(l_2 tracer, String label, T1.h_2 executor, kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        return androidx.work.OperationKt.launchOperation(tracer.real, label, executor, block);
    }
}
