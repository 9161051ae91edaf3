package app.chest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.navigation.AppContainer
import com.melnevio.core.collection.Chest

/** Stores the opened chest, logs it, resets the animation and publishes the chest to [state]. */
suspend fun RecordChestOpened(
    state: MutableState<Chest?>,
    context: AppContainer,
    chest: Chest,
    timer: Animatable<Float, AnimationVector1D>,
) {
    context.progressStore.mutate { it.openChest(chest) }
    context.analytics.trackEvent(
        "chest_opened",
        mapOf("type" to chest.type.name.lowercase()),
    )
    // Reset before publishing, so the new chest never shows the previous animation's end frame.
    timer.snapTo(0f)
    state.value = chest
}
