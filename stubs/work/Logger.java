// androidx.work.Logger under an invented name: e() is Logger.get(), h(tag, message) is warning.
package work;

public final class Logger {
    private final androidx.work.Logger real;

    private Logger(androidx.work.Logger real) {
        this.real = real;
    }

    public static Logger e() {
        return new Logger(androidx.work.Logger.get());
    }

    public void h(String tag, String message) {
        real.warning(tag, message);
    }
}
