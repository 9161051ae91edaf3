// Stands for androidx.navigation.compose.DialogNavigator.Destination (minified), holding the real one:
// i its DialogProperties, j its content.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.navigation.compose.DialogNavigator

class o_2(real: DialogNavigator.Destination) : s1.n_2(real) {
    @JvmField val i = real.dialogProperties

    @JvmField val j = real.content
}
