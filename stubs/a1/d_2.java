// Stands for androidx.core.provider.FontRequest (minified; the real class is final), holding the real one.
package a1;

public final class d_2 {
    public final androidx.core.provider.FontRequest real;

    public d_2(androidx.core.provider.FontRequest real) {
        this.real = real;
    }
}
