/*
 * No-argument action that writes a state: kind 0 merges a map into the map the state holds, and
 * any other kind stores a Category.
 */
package app.avatar;

import androidx.compose.runtime.MutableState;

import com.melnevio.core.collection.Category;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import functions.Function0;

public final class StateUpdate implements Function0 {
    public final int kind;
    public final Object value;
    public final MutableState state;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = state;
        switch (this.kind) {
            case 0:
                List list = AvatarScreenKt.ITEMS;
                // Entries from value win on shared keys, so {a=1} merged with {a=2, b=3} becomes
                // {a=2, b=3}. A new map is set rather than the old one being changed.
                mutableState.setValue(MapsKt.plus((Map) mutableState.getValue(), (Map) this.value));
                return unit;
            default:
                List list2 = AvatarScreenKt.ITEMS;
                // value must be a Category here, or the cast throws ClassCastException.
                mutableState.setValue((Category) this.value);
                return unit;
        }
    }

    public StateUpdate(Object obj, MutableState state, int i) {
        this.kind = i;
        this.value = obj;
        this.state = state;
    }
}
