package app.collection.ui

import androidx.compose.runtime.MutableState
import app.audio.ProgressStep
import app.navigation.AppContainer
import com.melnevio.core.collection.Item
import com.melnevio.core.progress.PurchaseResult

/**
 * Buys [item]. On success plays the purchase sound and logs it.
 *
 * [resultState] gets [fallback] when there are not enough coins and is cleared otherwise.
 */
suspend fun PurchaseItem(
    context: AppContainer,
    item: Item,
    fallback: String,
    resultState: MutableState<String?>,
) {
    // The update lambda returns only the new progress, so the result leaves it through this
    // variable.
    var outcome: PurchaseResult? = null
    context.progressStore.set { progress ->
        val (updated, result) = progress.purchase(item)
        outcome = result
        updated
    }
    // Stays null if the lambda never ran; then no sound plays and the message is cleared.
    val result = outcome
    var message: String? = null
    if (result is PurchaseResult.Ok) {
        context.soundEffects.playEffect(ProgressStep.PURCHASE)
        context.analytics.trackEvent(
            "item_purchased",
            mapOf("item" to item.id),
        )
    } else if (result == PurchaseResult.NotEnough) {
        message = fallback
    }
    // Any result other than NotEnough clears the message.
    resultState.value = message
}
