// androidx.navigation.NavGraphBuilder (invented package), holding the real builder that NavHost fills.
package navigation;

public class NavGraphBuilder {
    public final androidx.navigation.NavGraphBuilder real;

    public NavGraphBuilder(androidx.navigation.NavGraphBuilder real) {
        this.real = real;
    }
}
