package app.collection.ui

import app.audio.ProgressStep
import app.navigation.AppContainer
import com.melnevio.core.collection.Item

/** Equips [item], plays the avatar sound and logs the change. */
suspend fun EquipItem(context: AppContainer, item: Item) {
    // Saved first, so the sound and event follow the stored change.
    context.progressStore.set { it.equip(item) }
    context.soundEffects.playEffect(ProgressStep.AVATAR)
    context.analytics.trackEvent(
        "item_equipped",
        mapOf("kind" to item.category.name.lowercase()),
    )
}
