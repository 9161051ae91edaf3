// androidx.navigation.NavigatorState (invented package), as navigation's inlined pop reads it: a = the
// back stack lock, b = the back stack flow.
package navigation;

public class NavigatorState {
    public final Object a = new Object();
    public final flow.StateFlowImpl b = new flow.StateFlowImpl(java.util.Collections.emptyList());
}
