/*
 * Error type that keeps the list of missing fields in d, beside the message and cause passed to
 * d_2.
 */
package c3;

import H2.k_2;

import java.util.ArrayList;

public final class b_2 extends d_2 {
    public final ArrayList d;

    public b_2(ArrayList missingFields, String message, b_2 cause) {
        super(message, cause);
        k_2.e(missingFields, "missingFields");
        this.d = missingFields;
    }
}
