// Stands for runtime-saveable's SaveableHolder (private in the library): keeps the value, registers it
// with the registry under its key while remembered, and saves it with the saver.
package saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Re-registers on remember or on a key or registry change; unlike the library's holder, it never
 * checks first that the value can be saved.
 */
class SaveableHolder(
    private var saver: Saver<Any?, Any>,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    fun update(saver: Saver<Any?, Any>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        val changed = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (changed && entry != null) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val r = registry ?: return
        entry = r.registerProvider(key) { with(saver) { save(value) } }
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
