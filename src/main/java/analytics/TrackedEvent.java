package analytics;

import java.util.Map;

/** An event name with its params, as logBopEvents picks them from a progress event. */
public final class TrackedEvent {
    public final String name;
    public final Map params;

    public TrackedEvent(String name, Map params) {
        this.name = name;
        this.params = params;
    }
}
