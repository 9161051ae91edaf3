// Stands for androidx.navigation.NavOptions.Builder (minified), as plain fields: a popUpTo id,
// b popUpTo route, c popUpTo inclusive, d enter animation, e exit animation.
package s1;

public class t_2 {
    public int a = -1;
    public String b;
    public boolean c;
    public int d = -1;
    public int e = -1;
}
