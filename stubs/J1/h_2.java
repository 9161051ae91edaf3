// Stands for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder (minified): new h_2(n),
// a(kclass, initializer) = addInitializer, c() = build() (as a p1.c_2).
package J1;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class h_2 {
    public final InitializerViewModelFactoryBuilder real = new InitializerViewModelFactoryBuilder();

    public h_2(int expectedInitializers) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void a(KClass modelClass, Function1 initializer) {
        real.addInitializer(modelClass, initializer);
    }

    public final p1.c_2 c() {
        return new p1.c_2(real.build());
    }
}
