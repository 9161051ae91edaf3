// Stands for androidx.navigation.NavigatorProvider (minified): b(kclass) = getNavigator(kclass),
// giving the compose navigator as t1.i_2 when that is the class asked for.
package s1;

import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class y_2 {
    public final NavigatorProvider real;

    public y_2(NavigatorProvider real) {
        this.real = real;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object b(KClass navigatorClass) {
        Class type = JvmClassMappingKt.getJavaClass(navigatorClass);
        if (type == t1.i_2.class) {
            return new t1.i_2(real.getNavigator(ComposeNavigator.class));
        }
        return real.getNavigator(type);
    }
}
