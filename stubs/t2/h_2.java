// kotlin.LazyThreadSafetyMode under its minified name; app.ui2.t_2.i maps it to the real mode.
package t2;

public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
