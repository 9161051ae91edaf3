// androidx.work.impl.model.WorkSpec under its minified name, as far as J1.A_2 fills it: g the initial
// delay, h the interval, i the flex (ms); y is its log tag.
package app.support2;

public final class WorkSpec {
    public static final String y = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public long g;
    public long h;
    public long i;
}
