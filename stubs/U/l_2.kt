// Stands for androidx.compose.ui.Modifier.Node (minified). The node callbacks under their minified names:
// D0 onDetach, n0 onDensityChange, r0 onLayoutDirectionChange, z0 shouldAutoInvalidate.
package U

import androidx.compose.ui.Modifier

abstract class l_2 : Modifier.Node() {
    open fun D0() {}

    open fun n0() {}

    open fun r0() {}

    open fun z0(): Boolean = true

    override fun onDetach() = D0()

    override fun onDensityChange() = n0()

    override fun onLayoutDirectionChange() = r0()

    override val shouldAutoInvalidate: Boolean
        get() = z0()
}
