package theme

/** The layout sizes ([app.theme.Dimens]) under the name the profile screen and the progress sheet import. */
object Dimens {
    const val screenPadding = app.theme.Dimens.screenPadding
    const val rowPadding = app.theme.Dimens.rowPadding
    const val cornerRadius = app.theme.Dimens.cornerRadius
    const val gap = app.theme.Dimens.gap
    const val chipPadding = app.theme.Dimens.chipPadding
    const val bottomPadding = app.theme.Dimens.bottomPadding
    const val itemSpacing = app.theme.Dimens.itemSpacing
    const val iconTextSpacing = app.theme.Dimens.iconTextSpacing
    const val sectionSpacing = app.theme.Dimens.sectionSpacing
    const val progressBarPadding = app.theme.Dimens.progressBarPadding
    const val bottomSpacing = app.theme.Dimens.bottomSpacing
}
