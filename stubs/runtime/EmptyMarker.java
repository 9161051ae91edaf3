// Stands for the class of androidx.compose.runtime.Composer.Empty (readable name). Declare the marker as Object.
package runtime;

public final class EmptyMarker {
    private EmptyMarker() {
    }
}
