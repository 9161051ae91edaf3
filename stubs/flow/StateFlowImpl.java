// kotlinx's StateFlowImpl (invented package): a MutableStateFlow whose i(expected, update) is updateState.
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateFlowImpl {
    public final MutableStateFlow real;

    public StateFlowImpl(Object initial) {
        this.real = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return real.getValue();
    }

    @SuppressWarnings("unchecked")
    public boolean i(Object expected, Object update) {
        if (expected == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expected, update);
    }
}
