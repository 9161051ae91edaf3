/*
 * Smoke-tests GlyphIcon by composing every Glyph entry in one column and forcing a measure, layout
 * and draw into a bitmap. The test passes if none of that throws; no pixels are checked.
 */
package app.support2

import android.graphics.Bitmap
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.animation2.Glyph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlyphIconTest {
    @Test
    fun drawsEveryGlyph() {
        // A fixed count, so adding or removing a glyph fails here until this number changes too.
        assertEquals(16, Glyph.entries.size)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                for (glyph in Glyph.entries) GlyphIcon(glyph, Modifier.size(24.dp), Color.Red)
                
            }
        }
        // Lets the composition run before the view is measured.
        ShadowLooper.idleMainLooper()
        val view = activity.window.decorView
        // Exact 300 by 600 pixel bounds match the bitmap the view is drawn into.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 600)
        view.draw(android.graphics.Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888)))
    }
}
