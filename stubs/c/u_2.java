// Stands for androidx.activity.OnBackPressedCallback (minified), as the fields inlined navigation
// code sets: a = isEnabled, c = the listener told when it changes.
package c;

public class u_2 {
    public boolean a;
    public H2.i_2 c;
}
