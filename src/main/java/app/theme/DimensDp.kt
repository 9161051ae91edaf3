package app.theme

import androidx.compose.ui.unit.dp

/** [Dimens] as Dp, for Kotlin screens. */
object DimensDp {
    val xs = Dimens.xs.dp
    val sm = Dimens.sm.dp
    val md = Dimens.md.dp
    val screenPadding = Dimens.screenPadding.dp
    val cardRadius = Dimens.cardRadius.dp
}
