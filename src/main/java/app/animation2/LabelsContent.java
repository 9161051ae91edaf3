/*
 * Holds the arguments of `WorkHelpers.PartsSection` so that call can be repeated later with the
 * same map, modifier, text and defaults flags.
 */
package app.animation2;

import app.support.WorkHelpers;
import java.util.Map;

public final class LabelsContent implements G2.e_2 {
    public final Map labels;
    public final U.m_2 modifier;
    public final String text;
    public final int changed;
    public final int flags;

    public LabelsContent(Map labels, U.m_2 modifier, String text, int changed, int flags) {
        this.labels = labels;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        I.o_2 composer = (I.o_2) o;
        // Sets bit 1 on the stored changed flags and passes the result through `I.b_2.x`. The
        // second `invoke` argument is ignored.
        int updatedFlags = I.b_2.x(changed | 1);
        String text = this.text;
        int flags = this.flags;
        // `labels` is passed on as the same map reference that was captured, not a copy made here.
        WorkHelpers.PartsSection(labels, modifier, text, composer, updatedFlags, flags);
        return t2.z_2.a;
    }
}
