// Stands for androidx.compose.runtime.saveable.autoSaver() (readable name).
package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/**
 * Holds one autoSaver() instance.
 */
object SaverDefaults {
    @JvmField
    val AUTO: Saver<Any?, Any> = autoSaver()
}
