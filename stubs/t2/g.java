// kotlin.Lazy under its minified name: a real kotlin.Lazy that hands on to the one it wraps.
package t2;

public final class g implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public g(kotlin.Lazy<?> lazy) {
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
