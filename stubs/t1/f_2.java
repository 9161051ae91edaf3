// androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph under its minified name: an s1.o_2.
package t1;

public class f_2 extends s1.o_2 {
    public f_2(androidx.navigation.compose.ComposeNavGraphNavigator.ComposeNavGraph real) {
        super(real);
    }
}
