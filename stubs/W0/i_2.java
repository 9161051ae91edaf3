// Stands for androidx.core.content.res.ViewingConditions (minified, package-private there), holding the
// real one; k is DEFAULT.
package W0;

import androidx.core.content.res.CamBridge;

public final class i_2 {
    public static final i_2 k = new i_2(CamBridge.defaultViewingConditions());

    public final Object real;

    private i_2(Object real) {
        this.real = real;
    }
}
