// Stands for androidx.navigation.NavOptionsBuilder (minified), as plain fields that a navOptions
// block sets: a the NavOptions.Builder, b launchSingleTop, c restoreState, d popUpTo id, e popUpTo
// route, f popUpTo's saveState.
package s1;

public class v_2 {
    public final t_2 a = new t_2();
    public boolean b;
    public boolean c;
    public int d = -1;
    public String e;
    public boolean f;
}
