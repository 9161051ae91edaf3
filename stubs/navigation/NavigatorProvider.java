// androidx.navigation.NavigatorProvider (invented package), holding the real provider.
package navigation;

public class NavigatorProvider {
    public final androidx.navigation.NavigatorProvider real;

    public NavigatorProvider(androidx.navigation.NavigatorProvider real) {
        this.real = real;
    }
}
