// Stands for the OnBackPressedCallback that OnBackPressedDispatcher.addCallback(owner) { } creates (readable name).
package back

import androidx.activity.OnBackPressedCallback

class BackCallback(private val onBackPressed: (Any?) -> Any?) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
