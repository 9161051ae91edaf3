// Compose ui-geometry's internal Float.toStringAsFixed(1) under the name WorkHelpers uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import androidx.compose.ui.geometry.toStringAsFixed

fun formatOneDecimal(value: Float): String = value.toStringAsFixed(1)
