// Stands for androidx.compose.runtime.collection.MutableVector (minified, a second name) as the scroll
// capture search fills it: f(element) adds.
package z0;

import androidx.compose.runtime.collection.MutableVector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 {
    public final MutableVector real = new MutableVector(new Object[16], 0);

    public boolean f(Object element) {
        return real.add(element);
    }
}
