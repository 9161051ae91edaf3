package app.avatar

import androidx.compose.runtime.MutableState
import app.audio.ProgressStep
import app.navigation.AppContainer
import com.melnevio.core.collection.Category
import com.melnevio.core.collection.Item
import com.melnevio.core.progress.Shop
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The avatar editor's buy: [item] is bought when the balance allows (sound and event included). */
class BuyItemTask(private val services: AppContainer, private val item: Item, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        services.tryBuyItem(item)
    }
}

/**
 * The avatar editor's save: every part in [equipped] that the player owns is equipped at once; parts
 * not owned are skipped.
 */
class ItemStateTask(private val services: AppContainer, private val equipped: MutableState<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val parts = equipped.value as Map<Category, String>
        services.progressStore.set { Shop.applyPreset(it, parts, System.currentTimeMillis()) }
        services.soundEffects.playEffect(ProgressStep.AVATAR)
    }
}
