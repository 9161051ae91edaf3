// kotlin.Lazy under its minified name: delegates.LazyValue, a real kotlin.Lazy that hands on to the one it wraps.
package t2;

public final class g extends delegates.LazyValue {
    public g(kotlin.Lazy<?> lazy) {
        super(lazy);
    }
}
