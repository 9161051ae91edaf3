/*
 * Unwraps a Compose Canvas to its platform Canvas and keeps one shared platform Canvas that has no
 * bitmap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics2

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

fun toAndroidCanvas(graphicsCanvas: androidx.compose.ui.graphics.Canvas): Canvas {
    val c = graphicsCanvas as AndroidCanvas
    return c.internalCanvas
}

val sharedCanvas: Canvas = Canvas()
