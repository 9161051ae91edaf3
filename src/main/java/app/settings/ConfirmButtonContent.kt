package app.settings

import F.U0_2
import I.Z_2
import app.avatar.ItemPurchaseTask
import app.components.PaletteContent
import app.navigation.AppContainer
import app.theme.ColorPalette
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm button of the settings screen's reset dialog: it closes the dialog and the progress
 * starts over (ItemPurchaseTask kind 1).
 */
class ConfirmButtonContent(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val showDialog: Z_2,
    private val palette: ColorPalette,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as I.o_2
        if (((changed as Int) and 3) == 2 && composer.x()) {
            composer.N()
            return Unit
        }
        val label = Q.k_2.d(1577426393, PaletteContent(palette, 3), composer)
        U0_2.d(ItemPurchaseTask(scope, showDialog, container), null, false, null, null, null, label, composer, 0x30000000, 510)
        return Unit
    }
}
