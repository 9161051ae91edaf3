// Stands for androidx.activity.result.contract.ActivityResultContract (minified), holding the real one.
package C1;

public class c_2 {
    public final androidx.activity.result.contract.ActivityResultContract real;

    public c_2(androidx.activity.result.contract.ActivityResultContract real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
