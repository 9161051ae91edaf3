package effects

import androidx.compose.runtime.DisposableEffectResult
import app.navigation.AppContainer

/**
 * What a DisposableEffect over the app's services undoes when it leaves the composition (LambdaSwitch
 * kind 13): kind 4 ends a music preview and lets the music loop go on.
 */
class ContainerEffect(private val kind: Int, private val container: AppContainer) : DisposableEffectResult {
    override fun dispose() {
        container.musicPlayer.resume()
    }
}
