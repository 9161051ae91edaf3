// A merged lambda class of the library (minified), the kinds the project uses: 14 and 16 are a lazy
// grid's key lambda for items(list, key): index -> key(list[index]).
package F;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class t0_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List list;

    public t0_2(int kind, Function1 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object index) {
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
