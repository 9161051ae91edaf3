// androidx.work.WorkRequest.Builder under its minified name: field b is the WorkSpec being filled,
// b() builds the request.
package J1;

public abstract class I_2 {
    public final Object b;

    protected I_2(Object workSpec) {
        this.b = workSpec;
    }

    public abstract Object b();
}
