// kotlin.Lazy under an invented name: a real kotlin.Lazy that hands on to the one it wraps.
package delegates;

public class LazyValue implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public LazyValue(kotlin.Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
