// kotlin.LazyKt under an invented name: create(mode, initializer) = lazy(mode, initializer).
package factories;

import delegates.LazyMode;
import delegates.LazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyValue(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }
}
