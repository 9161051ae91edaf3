package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.colors

/**
 * The background that the item [id] (a bg_* catalog id) puts behind the screens: the palette's
 * background, washed with the pattern's colour ("bg_plain" and unknown ids leave it plain). [content]
 * is drawn on top; [modifier] sizes it (whole area when null).
 */
@Composable
fun BackgroundScene(id: String?, modifier: Modifier?, content: @Composable t.q.() -> Unit) {
    val base = LocalAppColors.current.colors.background
    val wash = if (id == null || id == "bg_plain") null else AppColors.backgroundPatterns[id]
    Box((modifier ?: Modifier.fillMaxSize()).background(base).background(wash?.copy(alpha = 0.18f) ?: Color.Transparent)) {
        t.q(this).content()
    }
}
