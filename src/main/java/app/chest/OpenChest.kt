package app.chest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.navigation.AppContainer
import com.melnevio.core.collection.Catalog
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.Tier
import app.audio.ProgressStep

/**
 * Plays the chest-open sound, runs the open animation (or snaps it to the end when [fast])
 * and then plays the reward sound for the chest's item.
 */
suspend fun OpenChest(
    context: AppContainer,
    fast: Boolean,
    timer: Animatable<Float, AnimationVector1D>,
    premium: Boolean,
    chestFlow: MutableState<Chest?>,
) {
    // Without a chest nothing plays and the animation is left as is.
    val chest = chestFlow.value ?: return
    val sounds = context.soundEffects
    sounds.playEffect(ProgressStep.CHEST_OPEN)
    if (fast) timer.snapTo(1f) else {
        // Premium chests open more slowly: 1900 ms against 1150 ms.
        val duration = if (premium) 1900 else 1150
        timer.animateTo(1f, tween(duration, 0, FastOutSlowInEasing))
    }
    val item  = Catalog.get(chest.itemId ?: "")
    // Anything not SPECIAL, including an item not found in the catalog, plays the coin sound.
    sounds.playEffect(if (item?.tier == Tier.SPECIAL) ProgressStep.ITEM_SPECIAL else ProgressStep.COINS)
}
