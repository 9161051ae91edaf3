// Stands for androidx.compose.runtime.collection.MutableVector (minified), holding the real one: f is the
// size (kept in step), d(index, list) addAll, k(index) removeAt.
package K;

import androidx.compose.runtime.collection.MutableVector;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    public final MutableVector real;
    public int f;

    public e_2(Object[] content) {
        this.real = new MutableVector(content, 0);
    }

    public boolean d(int index, List elements) {
        boolean changed = real.addAll(index, elements);
        f = real.getSize();
        return changed;
    }

    public Object k(int index) {
        Object removed = real.removeAt(index);
        f = real.getSize();
        return removed;
    }
}
