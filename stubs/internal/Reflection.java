package internal;

/** Stands for kotlin.jvm.internal.Reflection, whose calls the minifier folded away (only INSTANCE is read). */
public final class Reflection {
    public static final Reflection INSTANCE = new Reflection();

    private Reflection() {
    }
}
