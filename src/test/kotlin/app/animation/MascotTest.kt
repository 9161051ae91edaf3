/*
 * Renders the mascot composable for every mood in a Robolectric activity, and checks the pose
 * values that MascotAnimator sets for a mood. The drawing test sets its content only once and then
 * changes a single mood state. Each pass therefore recomposes the same tree before a 200 by 200
 * measure, layout and draw. The test passes when no mood throws while it is drawn.
 */
package app.animation

import android.graphics.Bitmap
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MascotTest {
    @Test
    fun drawsEveryMood() {
        // Reduced motion (the 4th argument) keeps the endless idle loops off, so the looper goes idle.
        val mood = mutableStateOf(Mood.IDLE)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MascotPainter.drawMascot(mood.value, androidx.compose.foundation.layout.c_2.f(U.j_2.a, 120f), 0L, true,
                I.o_2.wrap(currentComposer), 0, 0)
        }
        val view = activity.window.decorView
        for (m in Mood.entries) {
            mood.value = m
            // Idling the looper after each mood change lets recomposition run before the frame is
            // drawn. The frame goes into an off-screen bitmap that is never read.
            ShadowLooper.idleMainLooper()
            view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 200, 200)
            view.draw(android.graphics.Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        }
    }

    @Test
    fun moodSetsThePose() = runBlocking {
        val animator = MascotAnimator()
        // The reduced-motion flag snaps the pose at once.
        animator.reactTo(Mood.THINK, animate = true)
        // The asserts read the values right after reactTo returns, so the pose must already be
        // set. THINK gives a tilt of -7 and a gaze of (-0.4, -0.5). CHEER brings the tilt back to
        // 0 and sets celebration to 1.
        assertEquals(-7f, animator.tilt.value)
        assertEquals(Offset(-0.4f, -0.5f), animator.gaze.value)
        animator.reactTo(Mood.CHEER, animate = true)
        assertEquals(0f, animator.tilt.value)
        assertEquals(1f, animator.celebration.value)
    }
}
