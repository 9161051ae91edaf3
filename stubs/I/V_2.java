// Stands for the class of androidx.compose.runtime.Composer.Empty (minified). Declare the marker as Object.
package I;

public final class V_2 {
    private V_2() {
    }
}
