// Stands for androidx.activity.result.ActivityResultRegistry (minified), as the inlined launch() reads it:
// b = the keys' request codes, d = the launched keys, b(requestCode, contract) = onLaunch.
package c;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class k_2 {
    public final LinkedHashMap b = new LinkedHashMap();
    public final ArrayList d = new ArrayList();

    public abstract void b(int requestCode, C1.c_2 contract);
}
