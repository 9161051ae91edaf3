// androidx.navigation.NavInflater (invented package) as the navigation controller's lazy makes it; the real
// inflater needs the context and provider that the caller has just checked.
package navigation;

public class NavInflater {
}
