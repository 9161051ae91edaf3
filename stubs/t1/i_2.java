// Stands for androidx.navigation.compose.ComposeNavigator (minified).
package t1;

import androidx.navigation.compose.ComposeNavigator;

public class i_2 {
    public final ComposeNavigator real;

    public i_2(ComposeNavigator real) {
        this.real = real;
    }
}
