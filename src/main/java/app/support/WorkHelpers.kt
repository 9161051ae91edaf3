/*
 * Draws avatar bodies, hats and accessories in coordinates relative to the canvas size. Also
 * encodes durations as tagged raw longs and parses ISO durations into them, serializes work Data
 * entries, tracks scopes per key in scatter maps, searches Compose modifier chains for semantics
 * nodes, resolves text style defaults, and assembles the work runtime with its database and
 * schedulers. drawBody returns the FaceLayout that drawHat and drawAccessory position themselves
 * from. The type tags that writeDataEntry writes are the ones readDataValue decodes. Top-level
 * variables cache the reflective trace lookup between calls.
 */
@file:JvmMultifileClass
@file:JvmName("WorkHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.support

import android.app.ActivityManager
import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.util.lerp
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import avatar.FaceLayout
import avatar.StatusGlyph
import avatar.drawAvatarParts
import app.chess.Board
import chess.GameState
import app.chess.Move
import app.chess.Piece
import app.chess.PieceType
import chess.Promotions
import app.chess.Square
import com.melnevio.app.MelneVioApp
import com.melnevio.core.day.DayStatus
import app.navigation.AppContainer
import core.DataConstants
import core.MigrationContainer
import core.WorkConfiguration
import core.WorkData
import core.WorkLogger
import datastore.MigrationApi
import datastore.MigrationTransform
import enums.EnumEntryList
import executors.DefaultExecutors
import greedy.InProcessScheduler
import handlers.HandlerExecutor
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.BitSet
import java.util.Locale
import jobs.SystemScheduler
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.NullableSerializer
import migrations.Migration
import app.home.ProgressSheetContent
import room.ClosingOpenHelper
import room.CopyingOpenHelper
import room.DatabaseBuilder
import room.DatabaseConfiguration
import shared.GlyphIcon
import shared.Launcher
import shared.TaskExecutor
import shared.TaskKey
import shared.TaskSpec
import shared.convertDurationUnit
import shared.convertDurationValue
import shared.drawSparkle
import shared.formatOneDecimal
import storage.SqliteHelperFactory
import text.ConstraintTrackers
import text.LocaleSource
import text.ParagraphDefaults
import text.TextDefaults
import theme.LocalAppColors
import theme.Palette
import time.DurationMath
import time.DurationUnitKind
import tracing.TraceApi29
import work.ComponentToggle
import work.NetworkRequestHolder
import work.SerialTaskExecutor
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.work.impl.CleanupCallback as PruneCallback
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.Scheduler as WorkScheduler
import androidx.work.impl.WorkManagerImpl as WorkRuntime
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import android.os.LocaleList as PlatformLocaleList

/**
 * Holds Trace.TRACE_TAG_APP as read by reflection in isTraceTagEnabled; it is only meaningful once
 * isTagEnabledMethod is non-null, because both are filled in the same step.
 */
var traceTagApp: Long = 0

/**
 * Cached reflective handle for Trace.isTagEnabled. While it is null, isTraceTagEnabled repeats the
 * lookup on its next call, including after a failed lookup.
 */
var isTagEnabledMethod: Method? = null

var beginSectionMethod: Method? = null

var endSectionMethod: Method? = null

/**
 * Draws one avatar body and returns the FaceLayout (face radius, top edge y and face center) that
 * hats and accessories are positioned from. Every coordinate is a fraction of the canvas width or
 * height via relativeOffset, so the drawing scales with the canvas; on a 200-pixel-wide canvas the
 * queen's face radius is 0.18 × 200 = 36.
 */
fun DrawScope.drawBody(body: String, color: Color): FaceLayout {
    // The outline is the body color moved 35% towards ink, mixed in Oklab.
    val ink = Palette.ink
    val oklab = ColorSpaces.Oklab
    // Both colors are converted to Oklab so the interpolation happens in that space, and the mixed
    // color is converted back into ink's color space afterwards.
    val start = color.convert(oklab)
    val end = ink.convert(oklab)
    // Each channel, alpha included, moves 35% of the way: a channel at 0.8 in the body color and
    // 0.2 in ink gives 0.8 + (0.2 − 0.8) × 0.35 = 0.59.
    val outline = Color(
        lerp(start.red, end.red, 0.35f),
        lerp(start.green, end.green, 0.35f),
        lerp(start.blue, end.blue, 0.35f),
        lerp(start.alpha, end.alpha, 0.35f),
        oklab
    ).convert(ink.colorSpace)
    // One stroke of 2.5% of the canvas width is shared by every outlined part, so a 200-pixel
    // canvas gets 5-pixel outlines.
    val stroke = Stroke(width = 0.025f * size.width)
    val basePath = Path()
    // The pedestal spans 22%–78% of the width and 80%–98% of the height with corners of 6% of the
    // width; each named body except the blob draws it after its skirt or tower, so it overlaps
    // their lower ends.
    val baseRect = Rect(relativeOffset(0.22f, 0.8f), relativeOffset(0.78f, 0.98f))
    val corner = CornerRadius(size.width * 0.06f, size.width * 0.06f)
    basePath.addRoundRect(
        RoundRect(baseRect.left, baseRect.top, baseRect.right, baseRect.bottom, corner, corner, corner, corner)
    )
    // Every branch below ends in a return, so nothing after this when runs for these six names.
    when (body) {
        "body_queen" -> {
            // The queen's skirt is a trapezoid narrowing from 44% of the width at the bottom
            // (0.28–0.72) to 28% at 40% of the height (0.36–0.64).
            val skirt = Path()
            relativeOffset(0.28f, 0.84f).let { skirt.moveTo(it.x, it.y) }
            relativeOffset(0.36f, 0.4f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.64f, 0.4f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.72f, 0.84f).let { skirt.lineTo(it.x, it.y) }
            skirt.close()
            drawFilledOutlined(color, outline, stroke, skirt)
            // The crown starts at the lower left, zig-zags through three tall points and two dips,
            // and close() draws the straight lower edge back to the start.
            val crown = Path()
            relativeOffset(0.28f, 0.42f).let { crown.moveTo(it.x, it.y) }
            for ((x, y) in listOf(0.24f to 0.2f, 0.38f to 0.32f, 0.5f to 0.14f, 0.62f to 0.32f, 0.76f to 0.2f, 0.72f to 0.42f)) {
                relativeOffset(x, y).let { crown.lineTo(it.x, it.y) }
            }
            crown.close()
            drawFilledOutlined(color, outline, stroke, crown)
            // The gold beads sit exactly on the crown's three tips listed above, so moving a tip
            // means changing both lists.
            for ((x, y) in listOf(0.24f to 0.2f, 0.5f to 0.14f, 0.76f to 0.2f)) {
                drawCircle(Palette.gold, size.width * 0.035f, relativeOffset(x, y))
            }
            drawFilledOutlined(color, outline, stroke, basePath)
            val center = relativeOffset(0.5f, 0.6f)
            val radius = size.width * 0.18f
            // The face top is reported at the crown's highest tip (y 0.14), so a hat's anchor
            // lands on that tip rather than on the head circle.
            val top = relativeOffset(0.5f, 0.14f).y
            return FaceLayout(radius, top, center)
        }
        "body_bishop" -> {
            val skirt = Path()
            relativeOffset(0.3f, 0.84f).let { skirt.moveTo(it.x, it.y) }
            relativeOffset(0.38f, 0.6f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.62f, 0.6f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.7f, 0.84f).let { skirt.lineTo(it.x, it.y) }
            skirt.close()
            drawFilledOutlined(color, outline, stroke, skirt)
            // The head is an oval from 30%–70% of the width and 20%–66% of the height; the face
            // center at (0.5, 0.47) sits just below the oval's own center at (0.5, 0.43).
            val head = Path()
            head.addOval(Rect(relativeOffset(0.3f, 0.2f), relativeOffset(0.7f, 0.66f)))
            drawFilledOutlined(color, outline, stroke, head)
            // A short outline-colored diagonal is drawn across the upper right of the filled head,
            // then a small body-colored knob of 4% of the width at the top.
            drawLine(outline, relativeOffset(0.56f, 0.26f), relativeOffset(0.48f, 0.38f), size.width * 0.03f, cap = StrokeCap.Round)
            drawCircle(color, size.width * 0.04f, relativeOffset(0.5f, 0.17f))
            drawFilledOutlined(color, outline, stroke, basePath)
            val center = relativeOffset(0.5f, 0.47f)
            val radius = size.width * 0.17f
            val top = relativeOffset(0.5f, 0.15f).y
            return FaceLayout(radius, top, center)
        }
        "body_blob" -> {
            // The blob is two cubic curves from the bottom left over a peak at (0.5, 0.2) to the
            // bottom right; close() adds the straight bottom edge, and this body has no pedestal.
            val blob = Path()
            relativeOffset(0.2f, 0.9f).let { blob.moveTo(it.x, it.y) }
            val firstControl = relativeOffset(0.1f, 0.5f)
            val secondControl = relativeOffset(0.3f, 0.18f)
            val firstEnd = relativeOffset(0.5f, 0.2f)
            blob.cubicTo(firstControl.x, firstControl.y, secondControl.x, secondControl.y, firstEnd.x, firstEnd.y)
            val thirdControl = relativeOffset(0.75f, 0.18f)
            val fourthControl = relativeOffset(0.92f, 0.5f)
            val secondEnd = relativeOffset(0.8f, 0.9f)
            blob.cubicTo(thirdControl.x, thirdControl.y, fourthControl.x, fourthControl.y, secondEnd.x, secondEnd.y)
            blob.close()
            drawFilledOutlined(color, outline, stroke, blob)
            val center = relativeOffset(0.5f, 0.5f)
            val radius = size.width * 0.2f
            val top = relativeOffset(0.5f, 0.2f).y
            return FaceLayout(radius, top, center)
        }
        "body_king" -> {
            // The king's skirt is the tallest, rising to 34% of the height.
            val skirt = Path()
            relativeOffset(0.28f, 0.84f).let { skirt.moveTo(it.x, it.y) }
            relativeOffset(0.33f, 0.34f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.67f, 0.34f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.72f, 0.84f).let { skirt.lineTo(it.x, it.y) }
            skirt.close()
            drawFilledOutlined(color, outline, stroke, skirt)
            // Two thick, round-capped outline lines form a cross above the skirt: vertical from
            // 12% to 32% of the height, horizontal at 20%, both 6% of the width wide. The face top
            // is then reported at 30%, below the cross.
            drawLine(outline, relativeOffset(0.5f, 0.12f), relativeOffset(0.5f, 0.32f), size.width * 0.06f, cap = StrokeCap.Round)
            drawLine(outline, relativeOffset(0.42f, 0.2f), relativeOffset(0.58f, 0.2f), size.width * 0.06f, cap = StrokeCap.Round)
            drawFilledOutlined(color, outline, stroke, basePath)
            val center = relativeOffset(0.5f, 0.56f)
            val radius = size.width * 0.18f
            val top = relativeOffset(0.5f, 0.3f).y
            return FaceLayout(radius, top, center)
        }
        "body_pawn" -> {
            // The pawn's skirt rises only to 55% of the height, leaving room for the round head
            // above.
            val skirt = Path()
            relativeOffset(0.32f, 0.82f).let { skirt.moveTo(it.x, it.y) }
            relativeOffset(0.42f, 0.55f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.58f, 0.55f).let { skirt.lineTo(it.x, it.y) }
            relativeOffset(0.68f, 0.82f).let { skirt.lineTo(it.x, it.y) }
            skirt.close()
            drawFilledOutlined(color, outline, stroke, skirt)
            // The pedestal is drawn before the head here, so the head circle drawn next lies over
            // anything it overlaps.
            drawFilledOutlined(color, outline, stroke, basePath)
            val center = relativeOffset(0.5f, 0.4f)
            val radius = size.width * 0.19f
            drawCircle(color, radius, center)
            drawCircle(outline, radius, center, style = stroke)
            // Unlike the other bodies, the top comes from the head circle itself: on a 200 × 200
            // canvas, center y 80 and radius 38 give a top of 42.
            val top = center.y - radius
            return FaceLayout(radius, top, center)
        }
        "body_rook" -> {
            val tower = Path()
            // The tower body is a plain rectangle from 30%–70% of the width and 36%–82% of the
            // height.
            tower.addRect(Rect(relativeOffset(0.3f, 0.36f), relativeOffset(0.7f, 0.82f)))
            drawFilledOutlined(color, outline, stroke, tower)
            val battlements = Path()
            relativeOffset(0.26f, 0.2f).let { battlements.moveTo(it.x, it.y) }
            // The outline traces three raised merlons (0.26–0.34, 0.44–0.56, 0.66–0.74) with
            // notches down to 27% of the height between them, then drops to 38% so it overlaps the
            // tower top at 36%.
            val points = listOf(
                0.34f to 0.2f, 0.34f to 0.27f, 0.44f to 0.27f, 0.44f to 0.2f, 0.56f to 0.2f, 0.56f to 0.27f,
                0.66f to 0.27f, 0.66f to 0.2f, 0.74f to 0.2f, 0.74f to 0.38f, 0.26f to 0.38f
            )
            for ((x, y) in points) {
                relativeOffset(x, y).let { battlements.lineTo(it.x, it.y) }
            }
            battlements.close()
            drawFilledOutlined(color, outline, stroke, battlements)
            drawFilledOutlined(color, outline, stroke, basePath)
            val center = relativeOffset(0.5f, 0.55f)
            val radius = size.width * 0.18f
            val top = relativeOffset(0.5f, 0.2f).y
            return FaceLayout(radius, top, center)
        }
    }
    // Dragon and any unrecognised body share the creature silhouette.
    val isDragon = body == "body_dragon"
    // The 14 points are traced in order; the first is a moveTo, the rest are lineTo, and close()
    // joins back to (0.28, 0.95).
    val silhouette = Path()
    val outlinePoints = listOf(
        0.28f to 0.95f, 0.3f to 0.7f, 0.24f to 0.55f, 0.3f to 0.36f, 0.42f to 0.22f, 0.5f to 0.12f, 0.56f to 0.2f,
        0.7f to 0.28f, 0.82f to 0.44f, 0.84f to 0.54f, 0.76f to 0.6f, 0.62f to 0.56f, 0.6f to 0.72f, 0.72f to 0.95f
    )
    relativeOffset(outlinePoints[0].first, outlinePoints[0].second).let { silhouette.moveTo(it.x, it.y) }
    for ((x, y) in outlinePoints.drop(1)) {
        relativeOffset(x, y).let { silhouette.lineTo(it.x, it.y) }
    }
    silhouette.close()
    drawFilledOutlined(color, outline, stroke, silhouette)
    // Dragons get five leaf-colored spikes with tips further out at x 0.14, and other creatures
    // four outline-colored spikes with tips at x 0.2. Each spike's base lies on x 0.3 from spikeY
    // to spikeY + 0.1, with spikeY = 0.3 + 0.12 × i; for i = 4 the base spans 0.78 to 0.88 of the
    // height.
    val spikeCount = if (isDragon) 5 else 4
    for (i in 0 until spikeCount) {
        val spikeY = i * 0.12f + 0.3f
        val tipX = if (isDragon) 0.14f else 0.2f
        val spike = Path()
        relativeOffset(0.3f, spikeY).let { spike.moveTo(it.x, it.y) }
        relativeOffset(tipX, 0.05f + spikeY).let { spike.lineTo(it.x, it.y) }
        relativeOffset(0.3f, spikeY + 0.1f).let { spike.lineTo(it.x, it.y) }
        spike.close()
        drawPath(spike, if (isDragon) Palette.leaf else outline)
    }
    // Only the dragon gets the two gold horns above the head.
    if (isDragon) {
        val gold = Palette.gold
        drawLine(gold, relativeOffset(0.46f, 0.2f), relativeOffset(0.4f, 0.04f), size.width * 0.04f, cap = StrokeCap.Round)
        drawLine(gold, relativeOffset(0.56f, 0.22f), relativeOffset(0.6f, 0.06f), size.width * 0.04f, cap = StrokeCap.Round)
    }
    // The small dot at (0.78, 0.5) is drawn for every silhouette, dragon or not.
    drawCircle(outline, size.width * 0.015f, relativeOffset(0.78f, 0.5f))
    // The face center sits right of the middle at (0.58, 0.38), and the top is the head peak at y
    // 0.12.
    val center = relativeOffset(0.58f, 0.38f)
    val radius = size.width * 0.15f
    val top = relativeOffset(0.5f, 0.12f).y
    return FaceLayout(radius, top, center)
}

/**
 * Fills first and strokes second, so the outline lies over the fill; half of the stroke width
 * extends outside the path.
 */
fun DrawScope.drawFilledOutlined(fill: Color, outline: Color, stroke: Stroke, path: Path) {
    drawPath(path, fill)
    drawPath(path, outline, style = stroke)
}

/**
 * The eye is a circle of 1.2 × radius plus a highlight of 0.4 × radius shifted up and left by 0.35
 * × radius. For radius 10, a highlight of radius 4 is centered 3.5 pixels left of and 3.5 above
 * the eye center.
 */
fun DrawScope.drawEye(color: Color, radius: Float, center: Offset) {
    drawCircle(color, radius * 1.2f, center)
    val highlightShift = 0.35f * radius
    drawCircle(Palette.shine, radius * 0.4f, center - Offset(highlightShift, highlightShift))
}

/**
 * Draws the upper part of an oval, from 200° sweeping 140° to 340°, where 0° points right and y
 * grows downward. The oval is 2.8 × radius wide and 2.4 × radius tall; with its top-left at center
 * − (1.4r, r), its own center lies 0.2r below the given center.
 */
fun DrawScope.drawUpperArc(color: Color, radius: Float, strokeWidth: Float, center: Offset) {
    drawArc(
        color, 200.0f, 140.0f, false,
        topLeft = center - Offset(1.4f * radius, radius),
        size = Size(2.8f * radius, 2.4f * radius),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
}

/**
 * Draws the lower part of an oval, from 20° sweeping 140° to 160°. The oval is centered exactly on
 * center with half-axes radiusX and radiusY; scale doubles them into the full width and height.
 */
fun DrawScope.drawLowerArc(color: Color, center: Offset, strokeWidth: Float, radiusX: Float, radiusY: Float) {
    val topLeft = center - Offset(radiusX, radiusY)
    val scale = 2f
    drawArc(
        color, 20.0f, 140.0f, false,
        topLeft = topLeft,
        size = Size(radiusX * scale, scale * radiusY),
        style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    )
}

/**
 * Draws the named hat anchored at the face's top edge, directly above the face center; an unknown
 * name draws nothing. Sizes are fractions of the canvas width, except for the headphones, which
 * follow the face radius.
 */
fun DrawScope.drawHat(hat: String, face: FaceLayout) {
    val center = face.center
    val top = face.top
    val anchor = Offset(center.x, top)
    val width = size.width
    when (hat) {
        "hat_beanie" -> {
            val red = Palette.red
            // The beanie is a filled top half of an ellipse 30% of the width wide and 24% tall,
            // centered on the anchor. A band 4% tall starts at the anchor, and a pompom sits 13%
            // of the width above it.
            val halfWidth = 0.15f * width
            val capTopLeft = anchor - Offset(halfWidth, 0.12f * width)
            val capWidth = 0.3f * width
            drawArc(red, 180.0f, 180.0f, true, capTopLeft, Size(capWidth, 0.24f * width))
            val shine = Palette.shine
            drawRect(shine, anchor - Offset(halfWidth, -width * 0.0f), Size(capWidth, 0.04f * width))
            drawCircle(shine, width * 0.035f, anchor - Offset(0.0f, width * 0.13f))
            return
        }
        "hat_flower" -> {
            // Five coral petals are placed at 72° steps, 0.04 × width from a flower center that is
            // 10% of the width right of and 2% below the anchor. For i = 1 the petal lies about
            // (0.012w, 0.038w) from that center.
            val flowerCenter = anchor + Offset(0.1f * width, 0.02f * width)
            for (i in 0 until 5) {
                val angle = i * 2 * 3.141592653589793 / 5
                val coral = Palette.namedColors.getValue("color_coral")
                val cosine = cos(angle)
                val scale = width.toDouble()
                val petalDistance = 0.04f.toDouble()
                val dy = (sin(angle) * scale * petalDistance).toFloat()
                val dx = (cosine * scale * petalDistance).toFloat()
                drawCircle(coral, width * 0.03f, flowerCenter + Offset(dx, dy))
            }
            drawCircle(Palette.gold, width * 0.025f, flowerCenter)
            return
        }
        "hat_laurel" -> {
            // Four leaves per side mirror across the anchor, with side −1 on the left. Leaf i sits
            // (0.06 + 0.025 i) × width sideways and 0.03 i × width below the anchor; for i = 3 on
            // the left that is (−0.135w, 0.09w). Each leaf is an oval 5% by 2.4% of the width
            // centered there.
            for (side in listOf(-1, 1)) {
                for (i in 0 until 4) {
                    val step = i * width
                    val leaf = anchor + Offset((step * 0.025f + width * 0.06f) * side, step * 0.03f)
                    drawOval(
                        Palette.leaf,
                        leaf - Offset(width * 0.025f, 0.012f * width),
                        Size(width * 0.05f, 0.024f * width)
                    )
                }
            }
        }
        "hat_wizard" -> {
            val path = Path()
            val x = anchor.x
            val y = anchor.y
            // The wizard hat is a triangle whose tip leans 4% of the width right and rises 28%
            // above the anchor. Its brim is 28% wide and drops 2% below the anchor.
            path.moveTo(0.04f * width + x, y - 0.28f * width)
            val halfBrim = 0.14f * width
            val brimDrop = 0.02f * width
            path.lineTo(x - halfBrim, y + brimDrop)
            path.lineTo(x + halfBrim, y + brimDrop)
            path.close()
            drawPath(path, Palette.namedColors.getValue("color_ink"))
            drawSparkle(Palette.gold, width * 0.03f, anchor - Offset(0.0f, width * 0.1f))
            return
        }
        "hat_halo" -> {
            // The halo is an outlined ellipse 26% × 6% of the width whose top-left is 13% left of
            // and 10% above the anchor, so its center lies 7% above the anchor.
            drawOval(
                Palette.gold,
                anchor - Offset(0.13f * width, 0.1f * width),
                Size(0.26f * width, 0.06f * width),
                style = Stroke(width = 0.022f * width)
            )
            return
        }
        "hat_bow" -> {
            // Two berry loops of radius 5% of the width touch at a knot 8% right of the anchor,
            // and a smaller red circle covers the knot.
            val knot = anchor + Offset(0.08f * width, 0.02f * width)
            val colors = Palette.namedColors
            val berry = colors.getValue("color_berry")
            val loopRadius = width * 0.05f
            drawCircle(berry, loopRadius, knot - Offset(loopRadius, 0.0f))
            drawCircle(colors.getValue("color_berry"), loopRadius, knot + Offset(loopRadius, 0.0f))
            drawCircle(Palette.red, width * 0.025f, knot)
            return
        }
        "hat_cap" -> {
            val colors = Palette.namedColors
            // The cap is the top half of a 30% × 20% ellipse centered on the anchor. Its visor
            // starts at the anchor's x and extends 22% of the width to the right only.
            drawArc(
                colors.getValue("color_sky"), 180.0f, 180.0f, true,
                anchor - Offset(0.15f * width, 0.1f * width),
                Size(0.3f * width, 0.2f * width)
            )
            val sky = colors.getValue("color_sky")
            val visorTopLeft = anchor + Offset(0.0f, -width * 0.01f)
            val visorSize = Size(0.22f * width, 0.04f * width)
            val visorCorner = width * 0.02f
            drawRoundRect(sky, visorTopLeft, visorSize, CornerRadius(visorCorner, visorCorner))
            return
        }
        "hat_top" -> {
            // The top hat's crown is 18% wide and 20% tall and sits on the anchor. A red band
            // covers from 5% to 2% above the anchor, and the brim below reuses bandHeight (3% of
            // the width) as its thickness.
            val ink = Palette.ink
            val halfWidth = 0.09f * width
            val crownHeight = 0.2f * width
            val crownTopLeft = anchor - Offset(halfWidth, crownHeight)
            val crownWidth = 0.18f * width
            drawRect(ink, crownTopLeft, Size(crownWidth, crownHeight))
            val red = Palette.red
            val bandTopLeft = anchor - Offset(halfWidth, 0.05f * width)
            val bandHeight = 0.03f * width
            drawRect(red, bandTopLeft, Size(crownWidth, bandHeight))
            val brimTopLeft = anchor - Offset(0.15f * width, -width * 0.0f)
            val brimSize = Size(0.3f * width, bandHeight)
            val brimCorner = width * 0.015f
            drawRoundRect(ink, brimTopLeft, brimSize, CornerRadius(brimCorner, brimCorner))
            return
        }
        "hat_crown" -> {
            // The crown starts at its lower left corner, 2% below the anchor, and runs through
            // five points to (0.14, 0.02); close() forms the flat base. The red jewel reuses
            // baseDrop (2% of the width) as its radius and sits 3% above the anchor.
            val path = Path()
            val x = anchor.x
            val y = anchor.y
            val baseDrop = width * 0.02f
            path.moveTo(x - width * 0.14f, y + baseDrop)
            val points = listOf(
                -0.14f to -0.12f, -0.07f to -0.04f, 0.0f to -0.15f, 0.07f to -0.04f, 0.14f to -0.12f, 0.14f to 0.02f
            )
            for ((dx, dy) in points) {
                path.lineTo(dx * width + x, dy * width + y)
            }
            path.close()
            drawPath(path, Palette.gold)
            drawCircle(Palette.red, baseDrop, anchor + Offset(0.0f, -width * 0.03f))
            return
        }
        "hat_party" -> {
            // The party hat is a lilac cone 22% of the width tall over a base 20% wide, with a
            // gold pompom at the tip. One gold stripe runs from (−6%, −6%) to (+6%, −12%) relative
            // to the anchor.
            val path = Path()
            val x = anchor.x
            val y = anchor.y
            val coneHeight = 0.22f * width
            path.moveTo(x, y - coneHeight)
            val halfBase = 0.1f * width
            val baseDrop = 0.02f * width
            path.lineTo(x - halfBase, y + baseDrop)
            path.lineTo(x + halfBase, y + baseDrop)
            path.close()
            drawPath(path, Palette.namedColors.getValue("color_lilac"))
            val gold = Palette.gold
            drawCircle(gold, width * 0.035f, anchor - Offset(0.0f, coneHeight))
            val stripeOffset = 0.06f * width
            drawLine(
                gold,
                anchor - Offset(stripeOffset, stripeOffset),
                anchor + Offset(stripeOffset, -width * 0.12f),
                width * 0.015f
            )
            return
        }
        "hat_headphones" -> {
            // The band is the upper half of an ellipse 2.3 face radii wide, starting 2% of the
            // width above the face top. The pads' outer edges lie 1.25 radii from the center;
            // subtracting the pad width on the right mirrors the left pad. With radius 40, center
            // x 100 and width 200, the pads span 50–62 and 138–150.
            val ink = Palette.ink
            val centerX = center.x
            val faceRadius = face.radius
            val corner = 0.02f * width
            drawArc(
                ink, 180.0f, 180.0f, false,
                Offset(centerX - 1.15f * faceRadius, top - corner),
                Size(2.3f * faceRadius, 2.2f * faceRadius),
                style = Stroke(width = width * 0.03f)
            )
            val red = Palette.red
            val padDistance = 1.25f * faceRadius
            val centerY = center.y
            val padLift = faceRadius * 0.3f
            val leftPad = Offset(centerX - padDistance, centerY - padLift)
            val padWidth = 0.06f * width
            val padHeight = width * 0.12f
            drawRoundRect(red, leftPad, Size(padWidth, padHeight), CornerRadius(corner, corner))
            val rightPadX = centerX + padDistance - padWidth
            val rightPadY = centerY - padLift
            drawRoundRect(red, Offset(rightPadX, rightPadY), Size(padWidth, padHeight), CornerRadius(corner, corner))
            return
        }
        else -> {
        }
    }
}

// Raw durations: nanoseconds shifted left by one, or milliseconds shifted left by one with the low bit set.
fun rawDurationOfMillis(millis: Long): Long {
    // Tags the value with the low bit: 5 ms becomes (5 shl 1) + 1 = 11. The shift drops the top
    // bit, so callers clamp millis first, as rawDurationOfMillisClamped and rawDurationOf do.
    return (millis shl 1) + 1L
}

/**
 * Uses the nanosecond form when millis × 1,000,000 still fits after the shift; otherwise it clamps
 * and uses the millisecond form. For example, 5 ms gives 5,000,000 shl 1 = 10,000,000, while
 * 5,000,000,000,000 ms gives (5,000,000,000,000 shl 1) + 1.
 */
fun rawDurationOfMillisClamped(millis: Long): Long {
    if (-4611686018426L <= millis && millis < 4611686018427L) {
        return (millis * 1000000) shl 1
    }
    return rawDurationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
}

fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntryList<E> {
    return EnumEntryList(entries)
}

/**
 * Compares raw encodings only: 1 ms stored as nanoseconds (2,000,000) and as milliseconds (3) are
 * the same duration, yet they compare unequal.
 */
fun sameRawValue(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Decodes one value whose type byte the caller has already read, using the tags writeDataEntry
 * writes: 0 is null, 1–7 are scalars and strings, 8–13 are boxed scalar arrays and 14 is string
 * arrays. Arrays are read as an int length followed by that many elements. A negative length makes
 * the allocation throw, and an unknown tag throws IllegalStateException.
 */
fun readDataValue(stream: DataInputStream, type: Byte): Serializable? {
    when (type.toInt()) {
        0 -> return null
        1 -> return stream.readBoolean()
        2 -> return stream.readByte()
        3 -> return stream.readInt()
        4 -> return stream.readLong()
        5 -> return stream.readFloat()
        6 -> return stream.readDouble()
        7 -> return stream.readUTF()
        // Arrays come back as boxed Array types such as Array<Int>, the same classes
        // writeDataEntry accepts, so a round trip keeps the value's class.
        8 -> return Array(stream.readInt()) { stream.readBoolean() }
        9 -> return Array(stream.readInt()) { stream.readByte() }
        10 -> return Array(stream.readInt()) { stream.readInt() }
        11 -> return Array(stream.readInt()) { stream.readLong() }
        12 -> return Array(stream.readInt()) { stream.readFloat() }
        13 -> return Array(stream.readInt()) { stream.readDouble() }
        14 -> {
            val count = stream.readInt()
            val strings = arrayOfNulls<String>(count)
            for (i in 0 until count) {
                var value: String? = stream.readUTF()
                // Marker written in place of a null array element.
                if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
                    value = null
                }
                strings[i] = value
            }
            return strings
        }
        else -> throw IllegalStateException("Unsupported type $type")
    }
}

/**
 * The key pairs the id with the generation, so two generations of the same spec produce different
 * keys.
 */
fun generationKeyOf(spec: TaskSpec): TaskKey {
    return TaskKey(spec.id, spec.generation)
}

/**
 * Treats the long as two floats, the first in the high 32 bits and the second in the low 32. It
 * halves each and repacks them in the same layout, so (4.0, 6.0) becomes (2.0, 3.0).
 */
fun halveComponents(packed: Long): Long {
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    val firstBits = first.toRawBits().toLong()
    // The low half is masked because widening a negative int copies its sign bit into the upper 32
    // bits, which would overwrite the first float.
    return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

/**
 * Throws ClassCastException unless the application class is MelneVioApp.
 */
fun Context.appContainer(): AppContainer {
    val app = applicationContext as MelneVioApp
    return app.container
}

fun getContainer(context: Context): AppContainer = context.appContainer()

fun <T> asNullable(serializer: KSerializer<T>): KSerializer<T?> = nullableSerializerOf(serializer)

@Suppress("UNCHECKED_CAST")
fun <T> nullableSerializerOf(serializer: KSerializer<T>): KSerializer<T?> {
    // A serializer whose descriptor is already nullable is returned as it is, so it is never
    // wrapped twice; the cast only changes the static type.
    if (serializer.descriptor.isNullable) {
        return serializer as KSerializer<T?>
    }
    return NullableSerializer(serializer)
}

/**
 * Walks the layout node's modifier chain from its head and returns the first semantics modifier
 * node whose shouldMergeDescendantSemantics is true, or null when there is none. Nodes without the
 * semantics kind bit are skipped.
 */
fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    var node: Modifier.Node? = layoutNode.nodes.head
    var found: Modifier.Node? = null
    // 8 is the semantics node kind.
    if ((node!!.aggregateChildKindSet and 8) != 0) {
        search@ while (node != null) {
            // Delegates inside a node are explored depth-first. A single matching delegate simply
            // becomes current, while two or more go onto a stack created lazily with room for 16,
            // so the single-delegate case allocates nothing.
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge descendants is passed over, and the
                        // search moves on to the next stacked node.
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@search
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                // When a second matching delegate appears, the first (still held
                                // in current) is pushed before it so neither is lost. Pops then
                                // take them in reverse, last delegate first.
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, the loop continues with it as
                        // current and the stack is never touched.
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            // aggregateChildKindSet covers this node and the nodes after it, so a clear bit means
            // no later node can match and the walk ends early.
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    return found as SemanticsModifierNode?
}

/**
 * The position is taken from the underlying platform DragEvent's x and y.
 */
fun dragPosition(event: DragAndDropEvent): Offset {
    val dragEvent = event.toAndroidDragEvent()
    val x = dragEvent.x
    val y = dragEvent.y
    return Offset(x, y)
}

/**
 * InvocationTargetException means the invoked method itself threw, so its cause is rethrown,
 * wrapped in RuntimeException when it is not already one. Any other failure, such as a missing
 * field or method, is only logged at verbose level, and the caller carries on.
 */
fun handleReflectionFailure(methodName: String, exception: Exception) {
    if (exception is InvocationTargetException) {
        val cause = exception.cause
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    Log.v("Trace", "Unable to call $methodName via reflection", exception)
}

/**
 * Maps a single-bit inset type flag to its bit position: 1 → 0, 16 → 4, 512 → 9. Combined flags
 * such as 3, and values outside 1..512, throw IllegalArgumentException.
 */
fun insetsTypeIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Extracts the 5-bit group that starts at shift, so the result is always 0–31; for example, hash
 * 96 (binary 1100000) with shift 5 gives 3.
 */
fun hashSegment(hash: Int, shift: Int): Int {
    return (hash shr shift) and 0x1f
}

/**
 * On API 29 and later the check goes through TraceApi29. Older releases look up the tag field and
 * isTagEnabled by reflection once, then reuse the cached values.
 */
fun isTraceTagEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return TraceApi29.isEnabled()
    }
    try {
        if (isTagEnabledMethod == null) {
            // The tag is stored before the method handle, and the handle is what the cache check
            // tests, so traceTagApp is already filled whenever isTagEnabledMethod is non-null.
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        // handleReflectionFailure either rethrows the invoked method's own exception or logs;
        // false is returned only in the logged case.
        handleReflectionFailure("isTagEnabled", e)
        return false
    }
}

/**
 * Parses one numeric component, saturating instead of failing on very long digit strings. More
 * than 16 significant digits after an optional sign give Long.MIN_VALUE after a leading '-', and
 * Long.MAX_VALUE otherwise. Leading zeros don't count, so "000000000000000000012" still parses to
 * 12.
 */
fun parseDurationComponent(value: String): Long {
    val length = value.length
    val start = if (length > 0 && "+-".contains(value[0])) 1 else 0
    // The saturation check runs only when more than 16 characters follow the sign. Any non-digit
    // aborts it, leaving toLong below to throw NumberFormatException.
    if (length - start > 16) {
        run check@{
            var firstSignificant = start
            for (i in start until length) {
                val c = value[i]
                // firstSignificant advances only while zeros are contiguous from the start, so
                // zeros after the first nonzero digit count as significant.
                if (c == '0') {
                    if (firstSignificant == i) {
                        firstSignificant++
                    }
                } else if ('1' > c || c >= ':') {
                    return@check
                }
            }
            if (length - firstSignificant > 16) {
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
    }
    // A '+' followed by a digit is stripped before toLong; a lone "+" falls through to toLong and
    // is rejected there.
    if (value.startsWith("+") && length > 1) {
        val c = value[1]
        if ('0' <= c && c < ':') {
            return value.drop(1).toLong()
        }
    }
    return value.toLong()
}

/**
 * Draws the avatar parts on a Canvas whose semantics modifier sets description as the content
 * description.
 */
@Composable
fun AvatarPicture(parts: Map<*, String>, modifier: Modifier, description: String = "") {
    Canvas(modifier = modifier.semantics { contentDescription = description }) {
        drawAvatarParts(parts)
    }
}

/**
 * Forwards every argument unchanged to AvatarPicture.
 */
@Composable
fun PartsSection(parts: Map<*, String>, modifier: Modifier, description: String = "") =
    AvatarPicture(parts, modifier, description)

/**
 * Reads the whole file as UTF-8, one list entry per line without terminators. use closes the
 * reader even when reading fails, and constrainOnce makes a second pass over the sequence throw.
 */
fun readLinesOf(file: File): ArrayList<String> {
    val charset = Charsets.UTF_8
    val lines = ArrayList<String>()
    BufferedReader(InputStreamReader(FileInputStream(file), charset)).use { reader ->
        for (line in reader.lineSequence().constrainOnce()) {
            lines.add(line)
        }
    }
    return lines
}

/**
 * Picks the channel class from the capacity and the overflow policy. Apart from Int.MAX_VALUE,
 * which ignores the policy, a suspending policy gets a plain BufferedChannel and any dropping
 * policy gets a ConflatedBufferedChannel.
 */
fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<E> {
    when (capacity) {
        -2 -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            }
            return ConflatedBufferedChannel(1, onBufferOverflow)
        }
        -1 -> {
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        // Zero capacity with SUSPEND gives a rendezvous channel; with a dropping policy it still
        // gets a one-element buffer.
        0 -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(0)
            }
            return ConflatedBufferedChannel(1, onBufferOverflow)
        }
        Int.MAX_VALUE -> return BufferedChannel(Int.MAX_VALUE)
        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return BufferedChannel(capacity)
            }
            return ConflatedBufferedChannel(capacity, onBufferOverflow)
        }
    }
}

/**
 * Forwards both callbacks unchanged to ProgressSheet.
 */
@Composable
fun ProgressDialog(onDismiss: () -> Unit, onAction: () -> Unit) = ProgressSheet(onDismiss, onAction)

/**
 * Reads the whole file into one string as UTF-8 and closes the reader afterwards.
 */
fun readTextOf(file: File): String {
    val charset = Charsets.UTF_8
    return InputStreamReader(FileInputStream(file), charset).use { it.readText() }
}

/**
 * Shows a modal bottom sheet for the progress held by the app container's repository. While that
 * state is null the composable returns early and no sheet appears. Because the state is collected,
 * a later non-null value triggers recomposition and the sheet opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressSheet(onDismiss: () -> Unit, onAction: () -> Unit) {
    val progress = LocalContext.current.appContainer().progressRepository.state.collectAsState().value ?: return
    val colors = LocalAppColors.current
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(colors.surface.toULong())) {
        // The content built by ProgressSheetContent is invoked here inside the sheet's scope; the
        // dismiss and action callbacks are passed straight through.
        ProgressSheetContent(progress, colors, onDismiss, onAction).invoke(this, I.o_2.wrap(currentComposer), 0)
    }
}

/**
 * Removes scope from the entry for key, where each value is either a single scope or a
 * MutableScatterSet of scopes. A set that becomes empty takes its key with it. Returns whether
 * anything was removed, and a missing key returns false.
 */
@Suppress("UNCHECKED_CAST")
fun removeScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
    val value = map[key] ?: return false
    if (value is MutableScatterSet<*>) {
        val set = value as MutableScatterSet<Any>
        val removed = set.remove(scope)
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single value is compared with equals here, whereas removeScopeFromAll compares by
    // identity.
    if (value == scope) {
        map.remove(key)
        return true
    }
    return false
}

/**
 * Density 1 with font scale 1, so one dp and one sp each map to one pixel.
 */
fun defaultDensity(): Density {
    return Density(1.0f, 1.0f)
}

/**
 * Removes scope from every entry by scanning the scatter map's metadata words directly, so entries
 * can be removed in place while the scan continues.
 */
@Suppress("UNCHECKED_CAST")
fun removeScopeFromAll(map: MutableScatterMap<Any, Any>, scope: Any) {
    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Skip metadata groups with no occupied slot.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Each metadata long covers 8 slots, one byte each. count is 8 for every group
                // except the last: when i equals lastIndex, (i − lastIndex).inv() is −1, the shift
                // yields 1, and count becomes 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // The code treats a slot byte below 128 (high bit clear) as a live entry.
                    if ((slot and 0xffL) < 128L) {
                        // Group 2, position 3 gives slot index 2 × 8 + 3 = 19.
                        val index = (i shl 3) + j
                        val value = map.values[index]
                        val remove: Boolean
                        // For a set, scope is removed and the entry is dropped only once the set
                        // is empty. A single value is dropped only when it is the very same
                        // object.
                        if (value is MutableScatterSet<*>) {
                            val set = value as MutableScatterSet<Any>
                            set.remove(scope)
                            remove = set.isEmpty()
                        } else {
                            remove = value === scope
                        }
                        if (remove) {
                            map.removeValueAt(index)
                        }
                    }
                    // Shifting moves the next slot's byte into the low 8 bits.
                    slot = slot shr 8
                }
                // Only the last group has a count below 8, so this return ends the scan after that
                // group.
                if (count != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

/**
 * Builds the SemanticsNode from the first semantics modifier node in the chain, using the same
 * walk as findMergingSemanticsNode but accepting any semantics node, merging or not. The layout
 * node must have one, or found stays null and the !! throws NullPointerException. Collapsed
 * semantics are used when present, otherwise an empty configuration.
 */
fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    var node: Modifier.Node? = layoutNode.nodes.head
    var found: Modifier.Node? = null
    if ((node!!.aggregateChildKindSet and 8) != 0) {
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@search
                    }
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) {
                break
            }
            node = node.child
        }
    }
    val outerNode = found!!.node
    val config = layoutNode.collapsedSemantics
    val unmergedConfig = config ?: SemanticsConfiguration()
    return SemanticsNode(outerNode, mergingEnabled, layoutNode, unmergedConfig)
}

/**
 * Returns a copy of the style with unspecified span and paragraph attributes replaced by concrete
 * values, taken from TextDefaults, ParagraphDefaults or fixed choices. Those fixed choices are
 * normal weight, the default family, no decoration or shadow, Fill, Start alignment, Simple line
 * breaks, no hyphens and Static motion. Platform styles and lineHeightStyle are copied as they
 * are.
 */
fun resolveStyleDefaults(style: ComposeTextStyle, direction: LayoutDirection): ComposeTextStyle {
    val span = style.spanStyle
    val currentForeground = span.textForegroundStyle
    val foreground =
        if (currentForeground == TextForegroundStyle.Unspecified) TextDefaults.foregroundStyle else currentForeground
    val fontSize = if (span.fontSize.isUnspecified) TextDefaults.fontSize else span.fontSize
    val fontWeight = span.fontWeight ?: FontWeight.Normal
    val fontStyle = FontStyle(span.fontStyle?.value ?: 0)
    val fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 65535)
    val fontFamily = span.fontFamily ?: FontFamily.Default
    val featureSettings = span.fontFeatureSettings ?: ""
    var letterSpacing = span.letterSpacing
    if (letterSpacing.isUnspecified) {
        letterSpacing = TextDefaults.letterSpacing
    }
    val baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0.0f)
    val geometricTransform = span.textGeometricTransform ?: TextGeometricTransform.None
    // With no locale list on the span, the platform default LocaleList is converted and cached in
    // LocaleSource.delegate under its lock. The cache is rebuilt only when getDefault returns a
    // different instance, because the comparison is by identity.
    var localeList = span.localeList
    if (localeList == null) {
        val cache = LocaleSource.delegate
        val platformList = PlatformLocaleList.getDefault()
        localeList = synchronized(cache.lock) {
            var cached = cache.cachedList
            if (cached == null || platformList !== cache.lastPlatformList) {
                val size = platformList.size()
                val locales = ArrayList<TextLocale>(size)
                for (i in 0 until size) {
                    val locale = platformList.get(i)
                    locales.add(TextLocale(locale))
                }
                cached = TextLocaleList(locales)
                cache.lastPlatformList = platformList
                cache.cachedList = cached
            }
            cached
        }
    }
    val background = if (span.background == Color.Unspecified) TextDefaults.backgroundColor else span.background
    val textDecoration = span.textDecoration ?: TextDecoration.None
    val shadow = span.shadow ?: Shadow.None
    val drawStyle = span.drawStyle ?: Fill
    val spanStyle = SpanStyle(
        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
        baselineShift, geometricTransform, localeList, background, textDecoration, shadow, drawStyle
    )
    val paragraph = style.paragraphStyle
    val textAlign = if (paragraph.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraph.textAlign
    var textDirection = paragraph.textDirection
    // Text direction follows the layout direction. Content becomes ContentOrLtr or ContentOrRtl,
    // so the text's own characters decide and the layout direction is only the fallback;
    // Unspecified becomes plain Ltr or Rtl.
    if (textDirection == TextDirection.Content) {
        textDirection = when (direction) {
            LayoutDirection.Ltr -> TextDirection.ContentOrLtr
            LayoutDirection.Rtl -> TextDirection.ContentOrRtl
        }
    } else if (textDirection == TextDirection.Unspecified) {
        textDirection = when (direction) {
            LayoutDirection.Ltr -> TextDirection.Ltr
            LayoutDirection.Rtl -> TextDirection.Rtl
        }
    }
    val lineHeight = if (paragraph.lineHeight.isUnspecified) ParagraphDefaults.lineHeight else paragraph.lineHeight
    val textIndent = paragraph.textIndent ?: TextIndent.None
    val lineBreak = if (paragraph.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraph.lineBreak
    val hyphens = if (paragraph.hyphens == Hyphens.Unspecified) Hyphens.None else paragraph.hyphens
    val textMotion = paragraph.textMotion ?: TextMotion.Static
    val platformStyle = paragraph.platformStyle
    val lineHeightStyle = paragraph.lineHeightStyle
    val paragraphStyle = ParagraphStyle(
        textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion
    )
    val platformTextStyle = style.platformStyle
    return ComposeTextStyle(spanStyle, paragraphStyle, platformTextStyle)
}

/**
 * Packs the raw bits of the first float into the high 32 bits and the second into the low 32, the
 * layout halveComponents and cornerRadiusText unpack. The mask stops a negative second float's
 * sign extension from overwriting the first.
 */
fun packFloats(first: Float, second: Float): Long {
    val firstBits = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
}

@Composable
fun WeekRow(today: LocalDate, statuses: Map<Long, DayStatus>, todayNumber: Long) = WeekStreakRow(today, statuses, todayNumber)

/**
 * Shows the Monday-to-Sunday week containing today as seven circles, each styled from the caller's
 * status map. Day numbers are relative to todayNumber: if today is a Wednesday numbered 100,
 * Monday looks up 98 and Sunday 104.
 */
@Composable
fun WeekStreakRow(today: LocalDate, statuses: Map<Long, DayStatus>, todayNumber: Long) {
    val colors = LocalAppColors.current
    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so subtracting value − 1 days always
    // lands on this week's Monday; on a Monday nothing is subtracted.
    val monday = today.minusDays((today.dayOfWeek.value - 1).toLong())
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        for (offset in 0 until 7) {
            val day = monday.plusDays(offset.toLong())
            val dayNumber = todayNumber - (today.toEpochDay() - day.toEpochDay())
            // Days after today get no status whatever the map holds, so they always show the plain
            // date.
            val status = if (day.isAfter(today)) null else statuses[dayNumber]
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val dayName = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                Text(dayName, color = Color(colors.text.toULong()), style = MaterialTheme.typography.labelSmall)
                // Completed days get the streak color and a flame, and protected days the frozen
                // color and a snow glyph. Anything else, including days missing from the map, gets
                // the surface color and the day of the month.
                val fill = when (status) {
                    DayStatus.COMPLETED -> colors.streak
                    DayStatus.PROTECTED -> colors.frozen
                    else -> colors.surface
                }
                // Today gets a 2 dp accent border, and every other day a 1 dp outline border.
                val borderWidth = if (day == today) 2.dp else 1.dp
                val borderColor = if (day == today) colors.accent else colors.outline
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(CircleShape)
                        .background(Color(fill.toULong()), RectangleShape)
                        .border(borderWidth, SolidColor(Color(borderColor.toULong())), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    when (status) {
                        DayStatus.COMPLETED -> GlyphIcon(StatusGlyph.FLAME, Modifier.size(20.dp))
                        DayStatus.PROTECTED -> GlyphIcon(StatusGlyph.SNOW, Modifier.size(20.dp))
                        else -> Text(
                            day.dayOfMonth.toString(),
                            color = Color(colors.text.toULong()),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns a new array two elements longer, with key at index, value at index + 1 and the tail
 * shifted right by two. For example, [a, b, c, d] with index 2 becomes [a, b, k, v, c, d]. index
 * must lie within 0..size or copyInto throws.
 */
fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Writes a header (a fixed marker short and format version 1), the entry count, then one
 * writeDataEntry record per entry. An IOException, including a string too long for writeUTF, is
 * logged and yields an empty array. The size-limit IllegalStateException is not caught here, so it
 * reaches the caller.
 */
fun serializeData(data: WorkData): ByteArray {
    return try {
        val outputStream = ByteArrayOutputStream()
        DataOutputStream(outputStream).use { output ->
            output.writeShort(-21521)
            output.writeShort(1)
            val values = data.values
            output.writeInt(values.size)
            for ((key, value) in values) {
                writeDataEntry(output, key, value)
            }
            output.flush()
            // The limit is checked only after everything is written, so an oversized payload is
            // fully encoded before it is rejected.
            if (output.size() > 10240) {
                throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
            }
            outputStream.toByteArray()
        }
    } catch (e: IOException) {
        WorkLogger.get().error(DataConstants.TAG, "Error in Data#toByteArray: ", e)
        ByteArray(0)
    }
}

/**
 * Parses an ISO-8601 duration of the form [+|-]P[nD][T[nH][nM][n[.f]S]] into the raw encoding,
 * adding components with DurationMath.plus. Only days may come before T, and only hours, minutes
 * and seconds after it. Empty input, a missing P, a bare "P" and a trailing "T" all throw
 * IllegalArgumentException.
 */
fun parseIsoDuration(value: String): Long {
    val length = value.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val first = value[0]
    // The sign is optional; only '-' makes the result negative, and it applies to the whole sum,
    // which is negated once all components are added.
    val signLength = if (first != '+' && first != '-') 0 else 1
    val isNegative = signLength > 0 && value.startsWith('-')
    if (length <= signLength) {
        throw IllegalArgumentException("No components")
    }
    if (value[signLength] != 'P') {
        throw IllegalArgumentException()
    }
    var index = signLength + 1
    if (index == length) {
        throw IllegalArgumentException()
    }
    var previousUnit: DurationUnitKind? = null
    var total = 0L
    var inTimePart = false
    while (index < length) {
        // A second T, or a T at the end of the string, is rejected; the T itself contributes no
        // value.
        if (value[index] == 'T') {
            if (inTimePart || ++index == length) {
                throw IllegalArgumentException()
            }
            inTimePart = true
            continue
        }
        // The number may contain digits, '+', '-' and '.', so a signed component such as "PT-5M"
        // is accepted and passed to parseDurationComponent.
        var end = index
        while (end < value.length) {
            val c = value[end]
            if (('0' > c || c >= ':') && !"+-.".contains(c)) {
                break
            }
            end++
        }
        val component = value.substring(index, end)
        if (component.length == 0) {
            throw IllegalArgumentException()
        }
        // The unit letter must come right after the number; running out of string at that point
        // means the number has no unit.
        val unitIndex = component.length + index
        if (unitIndex < 0 || unitIndex >= value.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        val unit: DurationUnitKind
        if (!inTimePart) {
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            unit = DurationUnitKind.DAYS
        } else if (unitChar != 'H') {
            if (unitChar != 'M') {
                if (unitChar != 'S') {
                    throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
                unit = DurationUnitKind.SECONDS
            } else {
                unit = DurationUnitKind.MINUTES
            }
        } else {
            unit = DurationUnitKind.HOURS
        }
        // Each unit must have a lower DurationUnitKind ordinal than the one before it, so a
        // repeated unit such as "PT1H2H" throws.
        if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = component.indexOf('.')
        // Only seconds may carry a fraction, and only with a digit before the dot. "PT1.5S" adds 1
        // s (raw 2,000,000,000) and then 0.5 s as 500,000,000 ns (raw 1,000,000,000). A fraction
        // on any other unit, or ".5S" with the dot at index 0, goes to parseDurationComponent
        // whole, where toLong rejects it.
        if (unit == DurationUnitKind.SECONDS && dotIndex > 0) {
            val whole = component.substring(0, dotIndex)
            val withWhole = DurationMath.plus(total, rawDurationOf(parseDurationComponent(whole), unit))
            val fraction = component.substring(dotIndex)
            val fractionValue = fraction.toDouble()
            val nanos = convertDurationValue(fractionValue, unit, DurationUnitKind.NANOSECONDS)
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val roundedNanos = nanos.roundToLong()
            val fractionRaw: Long
            // Rounded nanoseconds within the nanosecond range are shifted directly; otherwise the
            // fraction is recomputed in milliseconds and clamped.
            if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                fractionRaw = roundedNanos shl 1
            } else {
                fractionRaw = rawDurationOfMillisClamped(
                    convertDurationValue(fractionValue, unit, DurationUnitKind.MILLISECONDS).roundToLong()
                )
            }
            total = DurationMath.plus(withWhole, fractionRaw)
        } else {
            total = DurationMath.plus(total, rawDurationOf(parseDurationComponent(component), unit))
        }
        previousUnit = unit
    }
    if (isNegative) {
        return DurationMath.negate(total)
    }
    return total
}

/**
 * Writes one entry as a type byte, the value's payload, then the key with writeUTF. Arrays must be
 * boxed Array types such as Array<Int>. A primitive IntArray is not an Array<*>, so it throws
 * IllegalArgumentException, as do arrays of any other element type.
 */
fun writeDataEntry(stream: DataOutputStream, key: String, value: Any?) {
    if (value == null) {
        stream.writeByte(0)
    } else if (value is Boolean) {
        stream.writeByte(1)
        stream.writeBoolean(value)
    } else if (value is Byte) {
        stream.writeByte(2)
        stream.writeByte(value.toInt())
    } else if (value is Int) {
        stream.writeByte(3)
        stream.writeInt(value)
    } else if (value is Long) {
        stream.writeByte(4)
        stream.writeLong(value)
    } else if (value is Float) {
        stream.writeByte(5)
        stream.writeFloat(value)
    } else if (value is Double) {
        stream.writeByte(6)
        stream.writeDouble(value)
    } else if (value is String) {
        stream.writeByte(7)
        stream.writeUTF(value)
    } else {
        if (value !is Array<*>) {
            throw IllegalArgumentException("Unsupported value type " + value::class.qualifiedName)
        }
        val arrayClass = value::class
        val type: Int
        if (arrayClass == Array<Boolean>::class) {
            type = 8
        } else if (arrayClass == Array<Byte>::class) {
            type = 9
        } else if (arrayClass == Array<Int>::class) {
            type = 10
        } else if (arrayClass == Array<Long>::class) {
            type = 11
        } else if (arrayClass == Array<Float>::class) {
            type = 12
        } else if (arrayClass == Array<Double>::class) {
            type = 13
        } else {
            if (arrayClass != Array<String>::class) {
                throw IllegalArgumentException("Unsupported value type " + value::class.simpleName)
            }
            type = 14
        }
        stream.writeByte(type)
        stream.writeInt(value.size)
        // In scalar arrays, null elements are written as false or zero and read back as those
        // values. In string arrays they become the marker string, which readDataValue turns back
        // into null.
        for (item in value) {
            when (type) {
                8 -> stream.writeBoolean((item as? Boolean) ?: false)
                9 -> stream.writeByte((item as? Byte)?.toInt() ?: 0)
                10 -> stream.writeInt((item as? Int) ?: 0)
                11 -> stream.writeLong((item as? Long) ?: 0L)
                12 -> stream.writeFloat((item as? Float) ?: 0.0f)
                13 -> stream.writeDouble((item as? Double) ?: 0.0)
                14 -> stream.writeUTF((item as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
            }
        }
    }
    // The key comes after the value, so a reader must consume the type byte and the payload before
    // it learns the key.
    stream.writeUTF(key)
}

/**
 * Returns a copy two elements shorter without the pair at index and index + 1: [a, b, k, v, c, d]
 * with index 2 becomes [a, b, c, d]. index + 2 must not exceed size.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Converts value in unit to the nanosecond form when it fits, and otherwise to milliseconds
 * clamped to what the millisecond form holds. limit is the nanosecond bound expressed in unit,
 * truncated. For seconds it is 4,611,686,018, so 3 s becomes 3,000,000,000 ns and raw
 * 6,000,000,000.
 */
fun rawDurationOf(value: Long, unit: DurationUnitKind): Long {
    val nanoseconds = DurationUnitKind.NANOSECONDS
    val targetUnit = unit.timeUnit
    val sourceUnit = nanoseconds.timeUnit
    val limit = targetUnit.convert(4611686018426999999L, sourceUnit)
    if (-limit <= value && value <= limit) {
        return sourceUnit.convert(value, targetUnit) shl 1
    }
    return rawDurationOfMillis(
        convertDurationUnit(value, unit, DurationUnitKind.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Returns a copy one element shorter without the element at index. index must be a valid position,
 * and an empty array throws on the negative size.
 */
fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * Unpacks x from the high bits and y from the low bits. Equal radii print as circular and anything
 * else as elliptical; NaN never equals itself, so a NaN radius always prints as elliptical.
 */
fun cornerRadiusText(packed: Long): String {
    val x = Float.fromBits((packed shr 32).toInt())
    val y = Float.fromBits((packed and 0xffffffffL).toInt())
    if (x == y) {
        return "CornerRadius.circular(" + formatOneDecimal(x) + ")"
    }
    return "CornerRadius.elliptical(" + formatOneDecimal(x) + ", " + formatOneDecimal(y) + ")"
}

/**
 * Passes the migrations to updateData in a single MigrationTransform. It then runs every cleanup
 * found in cleanUps, even after an earlier one throws. The first failure is rethrown with later
 * ones attached as suppressed; if updateData itself throws, no cleanup runs.
 */
suspend fun runDataMigrations(migrations: List<Any?>, api: MigrationApi) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    api.updateData(MigrationTransform(migrations, cleanUps, null))
    var failure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    if (failure != null) {
        throw failure
    }
}

/**
 * Keeps at most the first 127 chars; shorter text is returned unchanged.
 */
fun truncateForTrace(text: String): String {
    if (text.length <= 127) {
        return text
    }
    return text.substring(0, 127)
}

/**
 * Records scope under key as a lone value, upgrading to a MutableScatterSet once a second,
 * different scope arrives; adding the same object again leaves the entry unchanged. The code
 * treats a negative findInsertIndex result as the inverse of a free slot, which index.inv()
 * recovers.
 */
@Suppress("UNCHECKED_CAST")
fun addScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
    val index = map.findInsertIndex(key)
    val isNew = index < 0
    val existing = if (isNew) null else map.values[index]
    var newValue: Any = scope
    if (existing != null) {
        if (existing is MutableScatterSet<*>) {
            (existing as MutableScatterSet<Any>).add(scope)
            newValue = existing
        } else if (existing !== scope) {
            val set = MutableScatterSet<Any>()
            set.add(existing)
            set.add(scope)
            newValue = set
        } else {
            newValue = existing
        }
    }
    if (isNew) {
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = newValue
        return
    }
    map.values[index] = newValue
}

/**
 * Converts fractions of the canvas size to pixels: on a 200 × 100 canvas, (0.5, 0.2) gives (100,
 * 20).
 */
fun DrawScope.relativeOffset(fractionX: Float, fractionY: Float): Offset {
    val x = size.width * fractionX
    val y = size.height * fractionY
    return Offset(x, y)
}

/**
 * Writes the text as UTF-8, replacing any existing file content, and closes the stream even when
 * writing fails.
 */
fun writeTextTo(file: File, text: String) {
    val charset = Charsets.UTF_8
    FileOutputStream(file).use { stream ->
        writeTextChunked(stream, text, charset)
    }
}

/**
 * Uses transform whenever one is given. Otherwise null and CharSequences are appended as text
 * (null as "null"), a Char as a single character, and anything else through toString.
 */
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        builder.append(transform(element))
        return
    }
    if (element == null || element is CharSequence) {
        builder.append(element as CharSequence?)
        return
    }
    if (element is Char) {
        builder.append(element)
        return
    }
    builder.append(element.toString())
}

/**
 * Text under 16,384 chars is encoded in one call. Longer text is encoded 8,192 chars at a time,
 * with malformed and unmappable input replaced, so only one chunk's bytes are held at once. The
 * byte buffer holds the worst case of bytes per char, so an encode that does not end in underflow
 * is treated as an error.
 */
fun writeTextChunked(stream: FileOutputStream, text: String, charset: Charset) {
    if (text.length < 16384) {
        val bytes = text.toByteArray(charset)
        stream.write(bytes)
        return
    }
    val action = CodingErrorAction.REPLACE
    val encoder = charset.newEncoder().onMalformedInput(action).onUnmappableCharacter(action)
    val charBuffer = CharBuffer.allocate(8192)
    val byteBuffer = ByteBuffer.allocate(8192 * ceil(encoder.maxBytesPerChar()).toInt())
    // Number of chars carried over from the previous chunk (an unfinished surrogate pair).
    var carried = 0
    var start = 0
    while (start < text.length) {
        // After a carried char, one fewer new char fits, so each chunk still totals at most 8,192
        // chars.
        val count = minOf(8192 - carried, text.length - start)
        val end = start + count
        val chars = charBuffer.array()
        // New chars are copied after the carried char, which the previous round left at index 0.
        text.toCharArray(chars, carried, start, end)
        (charBuffer as Buffer).limit(count + carried)
        // Assumes one char will be left over; reset to 0 below once encode has consumed
        // everything.
        carried = 1
        // endOfInput is true only for the final chunk, so a high surrogate at the end of an
        // earlier chunk stays unconsumed instead of being replaced.
        if (!encoder.encode(charBuffer, byteBuffer, end == text.length).isUnderflow) {
            throw IllegalStateException("Check failed.")
        }
        stream.write(byteBuffer.array(), 0, byteBuffer.position())
        // get() reads the single unconsumed char, and put(0, …) moves it to the front for the next
        // round.
        if (charBuffer.position() != charBuffer.limit()) {
            charBuffer.put(0, charBuffer.get())
        } else {
            carried = 0
        }
        (charBuffer as Buffer).clear()
        (byteBuffer as Buffer).clear()
        start = end
    }
}

/**
 * Rejects blank names and StructureKind.CLASS before building anything. builderAction runs first,
 * so the element count passed on is the number of elements it declared; typeParameters are copied
 * into a list.
 */
fun serialDescriptorOf(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<out SerialDescriptor>,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builder.builderAction()
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/**
 * Applies the same checks as serialDescriptorOf but runs no builder action, so the descriptor is
 * built from an untouched builder.
 */
fun plainSerialDescriptorOf(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<out SerialDescriptor>
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/**
 * Valid element indices run from 0 up to size − 1: with size 3, index 3 throws
 * IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkNotNullValue(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * A position index may also equal size, to address the end: with size 3, index 3 passes and 4
 * throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Bounds are checked before order. fromIndex −1, toIndex 5 with size 3 gives
 * IndexOutOfBoundsException, while fromIndex 2, toIndex 1 gives IllegalArgumentException. An empty
 * range where fromIndex equals toIndex passes.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Creates the empty map that addScope, removeScope and removeScopeFromAll work on.
 */
fun newScopeMap(): MutableScatterMap<Any, Any> {
    return MutableScatterMap()
}

/**
 * Builds a NetworkRequest from capability and transport ids. A capability the builder rejects with
 * IllegalArgumentException is skipped, and a warning is logged only when the logger's minimum
 * level is 5 (Log.WARN) or lower. A rejected transport type is not caught and fails the whole
 * call.
 */
fun networkRequestOf(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
    val builder = NetworkRequest.Builder()
    for (capability in capabilities) {
        try {
            builder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            val logger = WorkLogger.get()
            val tag = NetworkRequestHolder.TAG
            val message = "Ignoring adding capability '$capability'"
            if (logger.minLevel <= 5) {
                Log.w(tag, message, e)
            }
        }
    }
    for (transport in transports) {
        builder.addTransportType(transport)
    }
    val request = builder.build()
    return NetworkRequestHolder(request)
}

/**
 * Assembles the work runtime: a task executor, the work database with its configuration,
 * constraint trackers, a processor and two schedulers. The order matters, because the database
 * uses the serial executor and the processor, the system scheduler and the runtime all receive the
 * finished database.
 */
@Suppress("UNCHECKED_CAST")
fun createWorkRuntime(context: Context, configuration: WorkConfiguration): WorkRuntime {
    val executorService = configuration.executor
    val taskExecutor = TaskExecutor()
    val mainLooper = Looper.getMainLooper()
    // The main handler and main executor run on the main looper. The serial executor wraps
    // configuration.executor, and the coroutine dispatcher is built from that same serial
    // executor.
    taskExecutor.mainHandler = Handler(mainLooper)
    taskExecutor.mainExecutor = HandlerExecutor(0, taskExecutor)
    val serialExecutor = SerialTaskExecutor(executorService)
    taskExecutor.serialExecutor = serialExecutor
    taskExecutor.dispatcher = serialExecutor.asCoroutineDispatcher()
    val applicationContext = context.applicationContext
    val serialTaskExecutor = taskExecutor.serialExecutor as SerialTaskExecutor
    // The resource flag selects an unnamed in-memory database that also allows main-thread
    // queries; otherwise a named database uses WorkDatabaseHelperFactory to open its files.
    val useInMemoryDatabase = context.resources.getBoolean(2130903043)
    val clock = configuration.clock
    val builder: DatabaseBuilder
    if (useInMemoryDatabase) {
        builder = DatabaseBuilder(applicationContext, null)
        builder.allowMainThreadQueries = true
    } else {
        if ("androidx.work.workdb".isBlank()) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        builder = DatabaseBuilder(applicationContext, "androidx.work.workdb")
        builder.openHelperFactory = WorkDatabaseHelperFactory(applicationContext)
    }
    // Database queries run on the serial task executor built above.
    builder.queryExecutor = serialTaskExecutor
    // The prune callback gets the configuration's clock; the builder's callback list it joins is
    // later passed into DatabaseConfiguration.
    val pruneCallback = PruneCallback(clock)
    val callbacks = builder.callbacks
    callbacks.add(pruneCallback)
    // Each migration is registered with its start and end version; the ContextMigration instances
    // also receive the application context.
    builder.addMigration(SchemaMigrations.migration1To2)
    builder.addMigration(ContextMigration(applicationContext, 2, 3))
    builder.addMigration(SchemaMigrations.migration3To4)
    builder.addMigration(SchemaMigrations.migration4To5)
    builder.addMigration(ContextMigration(applicationContext, 5, 6))
    builder.addMigration(SchemaMigrations.migration6To7)
    builder.addMigration(SchemaMigrations.migration7To8)
    builder.addMigration(SchemaMigrations.migration8To9)
    builder.addMigration(ContextMigration(applicationContext))
    builder.addMigration(ContextMigration(applicationContext, 10, 11))
    builder.addMigration(SchemaMigrations.migration11To12)
    builder.addMigration(SchemaMigrations.migration12To13)
    builder.addMigration(SchemaMigrations.migration15To16)
    builder.addMigration(SchemaMigrations.migration16To17)
    builder.addMigration(ContextMigration(applicationContext, 21, 22))
    builder.requireMigration = false
    builder.allowDestructiveMigrationOnDowngrade = true
    // A missing executor is filled from the other one, and only when both are missing does the
    // shared IO executor serve as both.
    val currentQueryExecutor = builder.queryExecutor
    if (currentQueryExecutor == null && builder.transactionExecutor == null) {
        val ioExecutor = DefaultExecutors.io
        builder.transactionExecutor = ioExecutor
        builder.queryExecutor = ioExecutor
    } else if (currentQueryExecutor != null && builder.transactionExecutor == null) {
        builder.transactionExecutor = currentQueryExecutor
    } else if (currentQueryExecutor == null) {
        builder.queryExecutor = builder.transactionExecutor
    }
    val migrationStartAndEndVersions = builder.migrationStartAndEndVersions
    val migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom
    // A version may not appear both in a supplied migration and in migrationsNotRequiredFrom; any
    // overlap throws.
    if (migrationStartAndEndVersions != null) {
        for (version in migrationStartAndEndVersions) {
            if (migrationsNotRequiredFrom.contains(version)) {
                throw IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version")
            }
        }
    }
    // Without a custom open helper factory, the default SqliteHelperFactory is used.
    val factory = builder.openHelperFactory ?: SqliteHelperFactory(2)
    if (builder.autoCloseTimeout > 0L) {
        if (builder.name != null) {
            throw IllegalArgumentException("Required value was null.")
        }
        throw IllegalArgumentException("Cannot create auto-closing database for an in-memory database.")
    }
    val allowMainThreadQueries = builder.allowMainThreadQueries
    var journalMode = builder.journalMode
    if (journalMode == 0) {
        throw NullPointerException()
    }
    val builderContext = builder.context
    // 1 = automatic, 2 = truncate, 3 = write-ahead logging.
    if (journalMode == 1) {
        // Automatic mode picks write-ahead logging unless the activity service is unavailable or
        // the device is low-RAM, in which case truncate mode is used.
        val systemService = builderContext.getSystemService("activity")
        val manager = systemService as? ActivityManager
        journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
    }
    val queryExecutor = builder.queryExecutor ?: throw IllegalArgumentException("Required value was null.")
    val transactionExecutor = builder.transactionExecutor ?: throw IllegalArgumentException("Required value was null.")
    val requireMigration = builder.requireMigration
    val allowDestructiveMigrationOnDowngrade = builder.allowDestructiveMigrationOnDowngrade
    val typeConverters = builder.typeConverters
    val autoMigrationSpecs = builder.autoMigrationSpecs
    val name = builder.name
    val migrationContainer: MigrationContainer = builder.migrationContainer
    val config = DatabaseConfiguration(
        builderContext, name, factory, migrationContainer, callbacks, allowMainThreadQueries, journalMode,
        queryExecutor, transactionExecutor, requireMigration, allowDestructiveMigrationOnDowngrade,
        migrationsNotRequiredFrom, typeConverters, autoMigrationSpecs
    )
    // The implementation class is found by naming convention: the canonical name minus the
    // package, with dots replaced by underscores, plus "_Impl". A class Outer.Inner in package p
    // would load p.Outer_Inner_Impl through WorkDatabase's class loader.
    val databasePackage = WorkDatabase::class.java.getPackage()!!
    val packageName = databasePackage.name
    var className = WorkDatabase::class.java.canonicalName!!
    if (packageName.length != 0) {
        className = className.substring(packageName.length + 1)
    }
    val implName = className.replace('.', '_') + "_Impl"
    val instance: Any
    // Only the three caught reflective failures become RuntimeExceptions with a message; anything
    // else, such as a missing no-argument constructor, propagates as thrown.
    try {
        val implClass = Class.forName(
            if (packageName.length == 0) implName else "$packageName.$implName",
            true,
            WorkDatabase::class.java.classLoader
        )
        instance = implClass.getDeclaredConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
        throw RuntimeException(
            "Cannot find implementation for " + WorkDatabase::class.java.canonicalName + ". " + implName + " does not exist"
        )
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot access the constructor " + WorkDatabase::class.java.canonicalName)
    } catch (e: InstantiationException) {
        throw RuntimeException("Failed to create an instance of " + WorkDatabase::class.java.canonicalName)
    }
    val database = instance as WorkDatabase
    database.c = database.e(config)
    // Each class in requiredSpecs must be matched by a provided auto-migration spec that is an
    // instance of it. The provided list is scanned from last to first, so the last matching spec
    // wins. A class with no match throws, and afterwards so does any provided spec that matched no
    // class.
    val requiredSpecs = database.i() as Set<Class<*>>
    val usedSpecs = BitSet()
    val specMap = database.g
    val providedSpecs = config.autoMigrationSpecs
    for (specClass in requiredSpecs) {
        var foundIndex = -1
        for (index in providedSpecs.size - 1 downTo 0) {
            if (specClass.isAssignableFrom(providedSpecs[index].javaClass)) {
                usedSpecs.set(index)
                foundIndex = index
                break
            }
        }
        if (foundIndex < 0) {
            throw IllegalArgumentException(
                "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
            )
        }
        specMap[specClass] = providedSpecs[foundIndex]
    }
    for (index in providedSpecs.size - 1 downTo 0) {
        if (!usedSpecs.get(index)) {
            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
        }
    }
    // A migration from this list is added only when no migration with the same start and end
    // version is already registered, so the ones added to the builder above take precedence.
    for (migration in database.g(specMap) as List<Migration>) {
        val startVersion = migration.startVersion
        val container = config.migrationContainer
        val migrationsByStart = container.migrations
        val alreadyAdded: Boolean
        if (migrationsByStart.containsKey(startVersion)) {
            val targets = (migrationsByStart[startVersion] as Map<*, *>?) ?: emptyMap<Any, Any>()
            alreadyAdded = targets.containsKey(migration.endVersion)
        } else {
            alreadyAdded = false
        }
        if (!alreadyAdded) {
            container.add(migration)
        }
    }
    WorkDatabase.r(CopyingOpenHelper::class.java, database.h()) as CopyingOpenHelper?
    WorkDatabase.r(ClosingOpenHelper::class.java, database.h()) as ClosingOpenHelper?
    val writeAheadLogging = config.journalMode == 3
    database.h().setWriteAheadLoggingEnabled(writeAheadLogging)
    database.f = config.callbacks
    database.b = config.queryExecutor
    SerialTaskExecutor(config.transactionExecutor)
    database.e = config.allowMainThreadQueries
    // Type converters are matched the same way as specs. Every required converter class must be
    // met by the last provided instance assignable to it, and every provided converter must be
    // used at least once, or configuration fails with IllegalArgumentException.
    val requiredConverters = database.j() as Map<Class<*>, List<Class<*>>>
    val usedConverters = BitSet()
    val providedConverters = config.typeConverters
    for ((daoClass, converterClasses) in requiredConverters) {
        for (converterClass in converterClasses) {
            var foundIndex = -1
            for (index in providedConverters.size - 1 downTo 0) {
                if (converterClass.isAssignableFrom(providedConverters[index].javaClass)) {
                    usedConverters.set(index)
                    foundIndex = index
                    break
                }
            }
            if (foundIndex < 0) {
                throw IllegalArgumentException(
                    "A required type converter (" + converterClass + ") for " + daoClass.canonicalName +
                        " is missing in the database configuration."
                )
            }
            database.k[converterClass] = providedConverters[foundIndex]
        }
    }
    for (index in providedConverters.size - 1 downTo 0) {
        if (!usedConverters.get(index)) {
            throw IllegalArgumentException(
                "Unexpected type converter " + providedConverters[index] +
                    ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
            )
        }
    }
    val trackersContext = context.applicationContext
    val trackers = ConstraintTrackers(trackersContext, taskExecutor)
    val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)
    val systemScheduler = SystemScheduler(context, database, configuration)
    // The system job service component is enabled before the scheduler list is built, and the
    // system scheduler comes first in that list, ahead of the in-process scheduler.
    ComponentToggle.setEnabled(context, SystemJobService::class.java, true)
    WorkLogger.get().debug(SchedulerLog.TAG, "Created SystemJobScheduler and enabled SystemJobService")
    val schedulers = listOf<WorkScheduler>(
        systemScheduler,
        InProcessScheduler(context, configuration, trackers, processor, Launcher(processor, taskExecutor), taskExecutor)
    )
    return WorkRuntime(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
}

/**
 * Draws the named accessory relative to the face: the neck lies 1.15 radii below the center, and
 * the eyes 0.42 radii to each side, lifted 0.1 radii. With radius 40 and center (100, 100), the
 * eyes are at (83.2, 96) and (116.8, 96) and the neck at (100, 146). An unknown name draws
 * nothing.
 */
fun DrawScope.drawAccessory(accessory: String, face: FaceLayout) {
    val width = size.width
    val center = face.center
    val centerX = center.x
    val centerY = center.y
    val radius = face.radius
    val neck = Offset(centerX, 1.15f * radius + centerY)
    val negativeRadius = -radius
    val eyeLift = negativeRadius * 0.1f
    val leftEye = center + Offset(negativeRadius * 0.42f, eyeLift)
    val rightEye = center + Offset(radius * 0.42f, eyeLift)
    when (accessory) {
        "acc_glasses" -> {
            val ink = Palette.ink
            val lineWidth = width * 0.012f
            // The lenses are outlined circles of 0.26 radii around each eye, and the bridge runs
            // from the left lens's right edge to the right lens's left edge.
            val lensRadius = radius * 0.26f
            drawCircle(ink, lensRadius, leftEye, style = Stroke(width = lineWidth))
            drawCircle(ink, lensRadius, rightEye, style = Stroke(width = lineWidth))
            drawLine(ink, leftEye + Offset(lensRadius, 0.0f), rightEye - Offset(lensRadius, 0.0f), lineWidth)
            return
        }
        "acc_monocle" -> {
            // The monocle sits on the right eye only: a glass fill, a gold rim, and a gold chain
            // starting 0.2 radii down and right of the eye.
            val glass = Palette.glass
            val lensRadius = radius * 0.28f
            drawCircle(glass, lensRadius, rightEye)
            val gold = Palette.gold
            drawCircle(gold, lensRadius, rightEye, style = Stroke(width = width * 0.012f))
            val chainShift = 0.2f * radius
            val chainStart = rightEye + Offset(chainShift, chainShift)
            val chainEnd = rightEye + Offset(0.4f * radius, radius * 0.9f)
            drawLine(gold, chainStart, chainEnd, width * 0.008f)
            return
        }
        "acc_bowtie" -> {
            // The bowtie is one path of two triangles whose tips meet at the neck, each 7% of the
            // width wide and 8% tall, with a red knot circle drawn on top.
            val path = Path()
            val x = neck.x
            val y = neck.y
            path.moveTo(x, y)
            val wingWidth = 0.07f * width
            val wingHalfHeight = width * 0.04f
            path.lineTo(x - wingWidth, y - wingHalfHeight)
            path.lineTo(x - wingWidth, y + wingHalfHeight)
            path.close()
            path.moveTo(x, y)
            path.lineTo(x + wingWidth, y - wingHalfHeight)
            path.lineTo(x + wingWidth, y + wingHalfHeight)
            path.close()
            val red = Palette.red
            drawPath(path, red)
            drawCircle(red, width * 0.018f, neck)
            return
        }
        "acc_blush" -> {
            // The blush spots sit 0.55 radii to either side of the face center and 0.28 radii
            // below it.
            val blush = Palette.blush
            val spotRadius = radius * 0.2f
            val spotDrop = 0.28f * radius
            drawCircle(blush, spotRadius, center + Offset(negativeRadius * 0.55f, spotDrop))
            drawCircle(blush, spotRadius, center + Offset(radius * 0.55f, spotDrop))
            return
        }
        "acc_heart" -> {
            // The heart is two round lobes above a downward triangle, centered 8% of the width
            // right of and 4% below the neck.
            val halfWidth = width * 0.04f
            val heartCenter = neck + Offset(width * 0.08f, halfWidth)
            val red = Palette.red
            val lobeRadius = width * 0.022f
            val lobeShift = width * 0.018f
            drawCircle(red, lobeRadius, heartCenter - Offset(lobeShift, 0.0f))
            drawCircle(red, lobeRadius, heartCenter + Offset(lobeShift, 0.0f))
            val path = Path()
            val x = heartCenter.x
            val y = heartCenter.y
            val topDrop = 0.005f * width
            path.moveTo(x - halfWidth, y + topDrop)
            path.lineTo(x + halfWidth, y + topDrop)
            path.lineTo(x, 0.045f * width + y)
            path.close()
            drawPath(path, red)
            return
        }
        "acc_medal" -> {
            val colors = Palette.namedColors
            val sky = colors.getValue("color_sky")
            // Two sky-colored ribbons run from points 5% of the width left and right of the neck
            // and 3% above it, down to a point 5% below it. The gold disc hangs 8% below the neck.
            val ribbonSpread = 0.05f * width
            val leftRibbonStart = neck - Offset(ribbonSpread, width * 0.03f)
            val ribbonEnd = neck + Offset(0.0f, ribbonSpread)
            val ribbonWidth = width * 0.02f
            drawLine(sky, leftRibbonStart, ribbonEnd, ribbonWidth)
            drawLine(
                colors.getValue("color_sky"),
                neck + Offset(ribbonSpread, -width * 0.03f),
                neck + Offset(0.0f, ribbonSpread),
                ribbonWidth
            )
            drawCircle(Palette.gold, width * 0.04f, neck + Offset(0.0f, width * 0.08f))
            return
        }
        "acc_sparkles" -> {
            // The sparkles use fixed canvas fractions and ignore the face entirely.
            for ((x, y) in listOf(0.15f to 0.3f, 0.85f to 0.25f, 0.82f to 0.75f)) {
                drawSparkle(Palette.gold, width * 0.04f, relativeOffset(x, y))
            }
        }
        "acc_scarf" -> {
            val teal = Palette.namedColors.getValue("color_teal")
            val halfHeight = 0.03f * width
            // The scarf is a pill 28% of the width wide and 6% tall, centered on the neck; corners
            // of half its height make the ends fully round.
            val topLeft = neck - Offset(0.14f * width, halfHeight)
            drawRoundRect(teal, topLeft, Size(0.28f * width, width * 0.06f), CornerRadius(halfHeight, halfHeight))
            return
        }
        "acc_shades" -> {
            val ink = Palette.ink
            // Each lens is a rounded rectangle 0.6 × 0.36 radii centered on an eye, and a line
            // from eye center to eye center is drawn over both.
            val halfLensWidth = 0.3f * radius
            val halfLensHeight = 0.18f * radius
            val leftLens = leftEye - Offset(halfLensWidth, halfLensHeight)
            val lensWidth = 0.6f * radius
            val lensHeight = 0.36f * radius
            val lensSize = Size(lensWidth, lensHeight)
            val lensCorner = radius * 0.1f
            drawRoundRect(ink, leftLens, lensSize, CornerRadius(lensCorner, lensCorner))
            drawRoundRect(
                ink,
                rightEye - Offset(halfLensWidth, halfLensHeight),
                Size(lensWidth, lensHeight),
                CornerRadius(lensCorner, lensCorner)
            )
            drawLine(ink, leftEye, rightEye, width * 0.012f)
            return
        }
        "acc_cape" -> {
            // The cape widens from a 24%-wide collar at the neck to a 40%-wide hem at 95% of the
            // canvas height, filled red at 85% opacity.
            val path = Path()
            val x = neck.x
            val y = neck.y
            val halfCollar = 0.12f * width
            path.moveTo(x - halfCollar, y)
            path.lineTo(x + halfCollar, y)
            val halfHem = width * 0.2f
            path.lineTo(x + halfHem, size.height * 0.95f)
            path.lineTo(x - halfHem, size.height * 0.95f)
            path.close()
            drawPath(path, Palette.red.copy(alpha = 0.85f))
            return
        }
        "acc_star" -> {
            // One gold sparkle sits 8% of the width right of and 4% below the neck.
            drawSparkle(Palette.gold, width * 0.05f, neck + Offset(0.08f * width, width * 0.04f))
            return
        }
        else -> {
        }
    }
}
