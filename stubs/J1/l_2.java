// androidx.work.Tracer under its minified name: wraps the real tracer of the WorkManager configuration.
package J1;

public final class l_2 {
    public final androidx.work.Tracer real;

    public l_2(androidx.work.Tracer real) {
        this.real = real;
    }
}
