package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import app.animation2.BoardPainter
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.colors

/**
 * The background that the item [id] (a bg_* catalog id) puts behind the screens: the palette's
 * background with the item's pattern drawn on it (BoardPainter kind 1) in the pattern's colour at
 * 35 % ("bg_plain" and unknown ids leave it plain). [content] is drawn on top; [modifier] sizes it
 * (whole area when null).
 */
@Composable
fun BackgroundScene(id: String?, modifier: Modifier?, content: @Composable t.q.() -> Unit) {
    val base = LocalAppColors.current.colors.background
    val pattern = if (id == null || id == "bg_plain") null else AppColors.backgroundPatterns[id]
    val painter = remember(id, pattern) { pattern?.let { BoardPainter(id, it.copy(alpha = 0.35f).value.toLong(), 1) } }
    Box((modifier ?: Modifier.fillMaxSize()).background(base).drawBehind { painter?.f(d0.d_2.wrap(this)) }) {
        t.q(this).content()
    }
}
