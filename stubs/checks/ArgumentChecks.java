// Stands for kotlin's require() failure (readable name): throws IllegalArgumentException.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
