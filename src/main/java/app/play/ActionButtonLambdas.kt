package app.play

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnevio.app.R

/**
 * The texts of the reveal confirmation dialog: its two buttons' labels (RowScope content, a
 * Function3 for the compiled callers), its title and its text (Function2).
 */
object ActionButtonLambdas {
    private val confirm: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reveal_confirm)) }
    private val cancel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reveal_cancel)) }
    private val titleText: @Composable () -> Unit = { Text(stringResource(R.string.reveal_title)) }
    private val bodyText: @Composable () -> Unit = { Text(stringResource(R.string.reveal_text)) }

    // A plain JVM cast: Kotlin's function-type cast counts a composable lambda's arity as 2.
    @Suppress("UNCHECKED_CAST") private fun <T> plain(lambda: Any): T = lambda as T
    @JvmField val first: Function3<*, *, *, *> = plain(confirm)
    @JvmField val second: Function3<*, *, *, *> = plain(cancel)
    @JvmField val title = titleText as Any as Function2<*, *, *>
    @JvmField val text = bodyText as Any as Function2<*, *, *>
}
