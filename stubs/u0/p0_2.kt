// Stands for androidx.compose.ui.platform.InspectionModeKt (minified): a = LocalInspectionMode.
package u0

import androidx.compose.ui.platform.LocalInspectionMode

object p0_2 {
    @JvmField val a = LocalInspectionMode
}
