// androidx.navigation.compose.ComposeNavigator.Destination under its minified name: an s1.n_2.
package t1;

public class h_2 extends s1.n_2 {
    public h_2(androidx.navigation.compose.ComposeNavigator.Destination real) {
        super(real);
    }
}
