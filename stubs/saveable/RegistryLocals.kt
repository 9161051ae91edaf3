// Stands for androidx.compose.runtime.saveable.LocalSaveableStateRegistry (readable name).
package saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object RegistryLocals {
    @JvmField
    val current = LocalSaveableStateRegistry
}
