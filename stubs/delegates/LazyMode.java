// kotlin.LazyThreadSafetyMode under an invented name; factories.LazyFactory maps it to the real mode.
package delegates;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
