package app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppContainer
import app.theme.Theme
import app.theme.ThemeKt
import com.melnevio.app.MelneVioApp
import com.melnevio.core.attempt.AttemptTracker
import com.melnevio.core.economy.Currency
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** The app's services, as the screens reach them. */
val container: AppContainer get() = ApplicationProvider.getApplicationContext<MelneVioApp>().container

/** Loads the progress, then records [solves] clean solves and grants [coins] coins. */
fun primeProgress(solves: Int = 0, coins: Int = 0) = runBlocking {
    val now = System.currentTimeMillis()
    container.syncProgress()
    container.progressStore.set { state ->
        val solved = (1..solves).fold(state) { s, n ->
            val id = "p$n"
            val puzzle = Puzzle(id, "4k3/8/8/8/8/8/8/4K3 w - - 0 1", "", listOf("e1e2"), 800, Family.FORK, 0, "")
            ProgressEngine.finish(s, puzzle, AttemptTracker(id, now).solve(), now).state
        }
        if (coins == 0) solved
        else solved.copy(ledger = solved.ledger.post("test", "test", "test", now, mapOf(Currency.COINS to coins)))
    }
}

/** Shows [content] in an activity, in the app's theme. */
fun showInApp(content: @Composable () -> Unit) {
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
        ThemeKt.AppTheme(Theme.LIGHT, Q.e_2(0, content, true), I.o_2.wrap(currentComposer), 0)
    }
}
