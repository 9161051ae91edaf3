// Stands for the onFound lambda of Compose's focus search, kotlin (FocusTargetNode) -> Boolean (a Kotlin
// lambda, hence Serializable).
package graphics;

import androidx.compose.ui.focus.FocusTargetNode;

public interface SearchCallback extends kotlin.jvm.functions.Function1<FocusTargetNode, Boolean>, java.io.Serializable {
}
