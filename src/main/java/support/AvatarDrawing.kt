/*
 * Gives each app.support drawing helper the name that the avatar drawing calls it by. Every
 * function passes its arguments on unchanged, in the same order, and returns the helper's result.
 * The names differ from the helpers: drawShadowOval calls drawUpperArc and drawGlowRing calls
 * drawEye.
 */
package support

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.support.drawAccessory as drawAccessoryPart
import app.support.drawBody
import app.support.drawEye
import app.support.drawHat as drawHatPart
import app.support.drawLowerArc
import app.support.drawUpperArc
import app.support.relativeOffset
import avatar.FaceLayout

// The avatar drawing helpers (app.support) under the names the avatar drawing (LambdaSwitch kind 8) calls.

fun DrawScope.createPieceBody(body: String, color: Color): FaceLayout = drawBody(body, color)

fun DrawScope.drawShadowOval(color: Color, radius: Float, strokeWidth: Float, center: Offset) =
    drawUpperArc(color, radius, strokeWidth, center)

/**
 * The center comes before the stroke width and the two radii, as drawLowerArc takes them.
 */
fun DrawScope.drawStrokedArc(color: Color, center: Offset, strokeWidth: Float, radiusX: Float, radiusY: Float) =
    drawLowerArc(color, center, strokeWidth, radiusX, radiusY)

fun DrawScope.drawGlowRing(color: Color, radius: Float, center: Offset) = drawEye(color, radius, center)

/**
 * Returns relativeOffset's point for the two fractions.
 */
fun DrawScope.scaleToPixels(fractionX: Float, fractionY: Float): Offset = relativeOffset(fractionX, fractionY)

fun DrawScope.drawAccessory(accessory: String, face: FaceLayout) = drawAccessoryPart(accessory, face)

fun DrawScope.drawHat(hat: String, face: FaceLayout) = drawHatPart(hat, face)
