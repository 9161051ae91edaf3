/*
 * Drives the Compose chess board with real touch events inside a Robolectric activity and checks
 * which callbacks fire. It then checks the SAN text from ChessUtils. The board is set up once from
 * the start position. frame idles the looper, lays the window out at 400 by 400 and draws it, so
 * pending recomposition and gesture handling run between touches. Taps and drops are collected by
 * the lambdas that append to the two lists.
 */
package app.chess2

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.chess.Square
import notation.FenParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChessBoardTest {
    private val start = FenParser.parseFen("rnbqkbnr/pppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR w KQkq - 0 1")

    @Test
    fun tapAndDragReachTheCallbacks() {
        val taps = mutableListOf<Any?>()
        val drops = mutableListOf<Pair<Any?, Any?>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // White at the bottom, board interactive, animations cut short.
            ChessUtils.drawChessBoard(
                start, true, Pair(Color(0xFFEEEEEE), Color(0xFF888888)), null, null, emptySet<Any>(), null, null,
                emptyList<Any>(), null, null, null, 0L, true, true, { _, _ -> "" }, { square -> taps += square },
                { _ -> true }, { from, to -> drops += from to to }, I.o_2.wrap(currentComposer), 0
            )
        }
        val view = activity.window.decorView
        fun frame() {
            ShadowLooper.idleMainLooper()
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 400)
            view.draw(android.graphics.Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
            ShadowLooper.idleMainLooper()
        }
        fun touch(time: Long, action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        frame()
        // 50-pixel squares: e2 is file 4, rank 1, so (225, 325) with white at the bottom.
        val t = SystemClock.uptimeMillis()
        touch(t, MotionEvent.ACTION_DOWN, 225f, 325f)
        touch(t + 50, MotionEvent.ACTION_UP, 225f, 325f)
        frame()
        // The lists are compared by their printed form.
        assertEquals(listOf(Square(12)).toString(), taps.toString())
        // Dragging the e2 pawn two squares up drops it on e4.
        val d = t + 1000
        touch(d, MotionEvent.ACTION_DOWN, 225f, 325f)
        // Ten moves of 10 px lift the finger 100 px, which is two squares, from e2's centre to
        // e4's at y 225.
        for (i in 1..10) touch(d + i * 16L, MotionEvent.ACTION_MOVE, 225f, 325f - i * 10f)
        touch(d + 200, MotionEvent.ACTION_UP, 225f, 225f)
        frame()
        assertEquals(listOf(Square(12) to Square(28)).toString(), drops.toString())
        // The e7 pawn let go half a square above the board is dropped on no square.
        val off = d + 1000
        touch(off, MotionEvent.ACTION_DOWN, 225f, 75f)
        for (i in 1..10) touch(off + i * 16L, MotionEvent.ACTION_MOVE, 225f, 75f - i * 10f)
        touch(off + 200, MotionEvent.ACTION_UP, 225f, -25f)
        frame()
        // A release outside the board makes no drop call, so the list keeps only the e2-e4 entry.
        assertEquals(1, drops.size)
    }

    @Test
    fun sanNotation() {
        val moves = start.legalMoves()
        // The move is looked up among the legal moves by its UCI text, so san throws for a move
        // that is not legal.
        fun san(uci: String) = ChessUtils.toSanNotation(start, moves.first { it.uci() == uci })
        assertEquals("e4", san("e2e4"))
        assertEquals("Nf3", san("g1f3"))
        val mate = FenParser.parseFen("6k1/5ppp/8/8/8/8/8/R5K1 w - - 0 1")
        // The rook checks along the eighth rank, and the king is boxed in by its own pawns, so the
        // suffix is #.
        assertEquals("Ra8#", ChessUtils.toSanNotation(mate, mate.legalMoves().first { it.uci() == "a1a8" }))
    }
}
