/*
 * Implements Function1 as one dispatcher: [kind] picks a body in invoke, which casts [captured]
 * and the argument to the types that body needs, so a mismatched kind and captured value fails
 * with ClassCastException. The bodies cover several areas: they build one FEN rank from a Board,
 * run progress, shop and feed-filter calls, tag semantics, draw an avatar in a DrawScope, scale a
 * graphics layer, resolve back-stack entries and render collection or map entries for text. Kind
 * 20 hands the argument to restoreState, which copies navigation controller keys from a Bundle
 * into the holder for the captured Context. Calls keep no state in this object, so their order
 * does not matter.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import app.chess.Board
import app.chess.Side
import app.chess.Square
import com.melnevio.app.MelneVioApp
import com.melnevio.app.data.ProgressStore
import com.melnevio.app.data.Settings2
import com.melnevio.core.collection.Category
import com.melnevio.core.collection.Chest
import com.melnevio.core.collection.Item
import com.melnevio.core.feed.Difficulty
import com.melnevio.core.feed.FeedSelector
import com.melnevio.core.progress.Experience
import com.melnevio.core.progress.ProgressEngine
import com.melnevio.core.progress.ProgressState
import com.melnevio.core.progress.Shop
import com.melnevio.core.puzzle.Family
import com.melnevio.core.puzzle.Puzzle
import effects.ContainerEffect
import errors.throwInvalidSavedState
import helpers.drawStar
import helpers.requireBundle
import helpers.requireParcelableList
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.serialization.descriptors.SerialDescriptor
import nav.NavBackStackEntry
import nav.NavEntryState
import nav.NavHostNavigator
import nav.NavOptions
import navhost.NavComponentHolder
import app.navigation.AppContainer
import notation.FenParser
import app.play.TrainerViewModel
import sizing.SizeTable
import support.createPieceBody
import support.drawAccessory
import support.drawGlowRing
import support.drawHat
import support.drawShadowOval
import support.drawStrokedArc
import support.scaleToPixels
import app.ui.AvatarColors as AppColors
import app.theme.Theme

// Several small lambdas in one type: [kind] selects the body that runs and
// [captured] is the value that body closes over.
class LambdaSwitch(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 19, so invoke treats its argument as a NavBackStackEntry resolved against this
     * navigator.
     */
    constructor(navigator: NavHostNavigator, navOptions: NavOptions?) : this(19, navigator)

    /**
     * The return type depends on the body: side-effect bodies (tagging, drawing, layer scaling)
     * return Unit, and the others return the computed value or null.
     */
    override fun invoke(p1: Any?): Any? {
      val o = p1
    when (kind) {
      0 -> {
        val i = o as Int
        return (captured as SizeTable).lookup(i)
      }
      1 -> {
        // Kind 1 treats the argument as a rank and walks files 0 to 7. Runs of empty squares are
        // counted and written as one digit before the next piece or at the end. For example:
        // empty, empty, a white pawn whose symbol is 'p', then five empties gives "2P5".
        val rank = o as Int
        val sb = StringBuilder()
        var empty = 0
        for (fi in 0 until 8) {
          val squares = Square.squares
          // FenParser.fileIndex turns the (file, rank) pair into the index used by Board.squares.
          val index = FenParser.fileIndex(fi, rank)
          val piece = (captured as Board).squares[index]
          if (piece == null) {
              empty++
              continue
          }
          if (empty > 0) {
              sb.append(empty)
              empty = 0
          }
          // White pieces are upper-cased, and any other side keeps the symbol exactly as the piece
          // type stores it.
          val fenChar = if (piece.color == Side.WHITE) piece.type.symbol.uppercaseChar() else piece.type.symbol
          sb.append(fenChar)
        }
        // Flushes trailing empties, so a fully empty rank yields "8".
        if (empty > 0) sb.append(empty)
        return sb.toString()
      }
      2 -> {
        // Each call builds a new TrainerViewModel from the app instance.
        val vm: TrainerViewModel =
            TrainerViewModel((captured as MelneVioApp))
        return vm
      }
      3 -> return ProgressStore.toOutcome((captured as Function1<*, *>), o as ProgressState)
      4 -> return FeedSelector.matchesFamily((captured as Family), o as Puzzle)
      5 -> return FeedSelector.isInSet((captured as Set<*>), o as Puzzle)
      6 -> return FeedSelector.differsFromColor((captured as Side), o as Puzzle)
      7 -> {
          val receiver = o as SemanticsPropertyReceiver
          val id = captured as String
          // An empty id leaves the receiver's test tag unset.
          if (id.isNotEmpty()) receiver.testTag = id
          return Unit
      }
      8 -> {
          val s = o as DrawScope
          // Kind 8 paints an avatar from a category-to-item-key map, and any missing category
          // falls back to a default key. Layers are painted in order: background clipped to an
          // oval, body, face, accessory, hat, then frame, so each later layer sits on top.
          val st = captured as Map<Category, String>
          val bodyKey = st[Category.AVATAR_BODY] ?: "body_knight"
          // An unknown or missing colour key falls back to the berry swatch, and getValue throws
          // if that entry is missing too.
          val shellColor = AppColors.colorSwatches[st[Category.AVATAR_COLOR]]
              ?: AppColors.colorSwatches.getValue("color_berry")
          val bgKey = st[Category.AVATAR_BG] ?: "abg_sky"
          val (bgTop, bgBottom) = AppColors.animatedBackgrounds[bgKey]
              ?: AppColors.animatedBackgrounds.getValue("abg_sky")
          // The oval is inscribed in the whole draw area, so the background fills a circle on a
          // square canvas and an ellipse otherwise.
          val area = Path(); area.addOval(Rect(Offset.Zero, s.size))
          s.clipPath(area) {
              s.drawRect(Brush.verticalGradient(listOf(bgTop, bgBottom)))
              when (bgKey) {
                  "abg_rays" -> repeat(12) { i ->
                      val ang = i * PI / 6
                      // Rays are 12 wedges spaced PI/6 apart, each 0.25 rad wide. Their edges
                      // reach one full width from the centre, past the clip, so the oval clip
                      // trims them.
                      val p = Path()
                      p.moveTo(s.center.x, s.center.y)
                      p.lineTo(s.center.x + (cos(ang) * s.size.width).toFloat(),
                          s.center.y + (sin(ang) * s.size.width).toFloat())
                      p.lineTo(s.center.x + (cos(ang + 0.25) * s.size.width).toFloat(),
                          s.center.y + (sin(ang + 0.25) * s.size.width).toFloat())
                      p.close()
                      s.drawPath(p, AppColors.whiteColor.copy(alpha = 0.35f))
                  }
                  "abg_checks" -> {
                      // Both axes use a width-based cell, so the grid is 6 by 6 squares. Only
                      // cells with an even i+j are tinted, which gives 18 tinted cells.
                      val cell = s.size.width / 6
                      for (i in 0 until 6) for (j in 0 until 6) if ((i + j) % 2 == 0)
                          s.drawRect(bgBottom.copy(alpha = 0.6f), Offset(i * cell, j * cell), Size(cell, cell))
                  }
                  // Night and galaxy backgrounds share the star field.
                  "abg_night", "abg_galaxy" -> {
                      // Star positions are fractions of the canvas that scaleToPixels turns into
                      // pixel offsets.
                      for ((x, y) in listOf(0.20f to 0.25f, 0.75f to 0.20f, 0.85f to 0.6f, 0.15f to 0.7f, 0.5f to 0.12f))
                          s.drawStar(AppColors.whiteColor.copy(alpha = 0.8f),
                              s.size.width * 0.025f, s.scaleToPixels(x, y))
                  }
              }
          }
          // The returned body supplies radius and faceCenter, which the face, accessory and hat
          // use as anchors.
          val b = s.createPieceBody(bodyKey, shellColor)
          val faceKey = st[Category.AVATAR_FACE] ?: "face_smile"
          val p = AppColors.borderColor
          // With r = 100: the eye radius is 16, the eyes sit 42 either side of faceCenter and 10
          // above it, the mouth is 42 below, and the stroke width is 12.
          val r = b.radius; val eyeR = r * 0.16f
          val eyeY = 0.1f * -r
          val lEye = b.faceCenter + Offset(-r * 0.42f, eyeY)
          val rEye = b.faceCenter + Offset(0.42f * r, eyeY)
          val mouth = b.faceCenter + Offset(0f, 0.42f * r)
          val strokeW = r * 0.12f
          // An unrecognised face key falls to the else branch, which draws the default glowing
          // eyes and an arc mouth.
          when (faceKey) {
              "face_happy" -> {
                  s.drawShadowOval(p, eyeR, strokeW, lEye)
                  s.drawShadowOval(p, eyeR, strokeW, rEye)
                  s.drawStrokedArc(p, mouth, strokeW, r * 0.38f, r * 0.22f)
                  val cheek = AppColors.dividerColor
                  // Cheeks sit outward from each eye by one eye radius and below it by three eye
                  // radii.
                  s.drawCircle(cheek, eyeR * 1.4f, lEye + Offset(-eyeR, eyeR * 3.0f))
                  s.drawCircle(cheek, eyeR * 1.4f, rEye + Offset(eyeR, eyeR * 3.0f))
              }
              "face_wow" -> {
                  s.drawGlowRing(p, eyeR, lEye)
                  s.drawGlowRing(p, eyeR, rEye)
                  s.drawCircle(p, eyeR, mouth)
              }
              "face_calm" -> {
                  val half = Offset(eyeR * 1.3f, 0f)
                  s.drawLine(p, lEye - half, lEye + half, strokeW, StrokeCap.Round)
                  s.drawLine(p, rEye - half, rEye + half, strokeW, StrokeCap.Round)
                  s.drawStrokedArc(p, mouth, strokeW, r * 0.26f, r * 0.14f)
              }
              "face_cool" -> {
                  // One rounded rectangle covers both eyes. With r = 100 it starts at lEye minus
                  // (35.2, 22.4) and is 154.4 wide (70.4 plus the 84 between the eyes) and 44.8
                  // tall.
                  s.drawRoundRect(p, lEye - Offset(2.2f * eyeR, eyeR * 1.4f),
                      Size(4.4f * eyeR + (rEye.x - lEye.x), 2.8f * eyeR), CornerRadius(eyeR, eyeR))
                  s.drawStrokedArc(p, mouth, strokeW, r * 0.3f, r * 0.14f)
              }
              "face_grin" -> {
                  s.drawGlowRing(p, eyeR, lEye); s.drawGlowRing(p, eyeR, rEye)
                  // The grin is a filled half-ellipse from 0 to 180 degrees, which is the lower
                  // half in screen coordinates. A thin white bar over it forms the teeth.
                  s.drawArc(p, 0f, 180f, true, mouth - Offset(r * 0.36f, r * 0.2f), Size(r * 0.72f, 0.44f * r))
                  s.drawRect(AppColors.whiteColor, mouth - Offset(r * 0.28f, -r * 0.02f), Size(r * 0.56f, r * 0.08f))
              }
              "face_wink" -> {
                  s.drawGlowRing(p, eyeR, lEye)
                  s.drawShadowOval(p, eyeR, strokeW, rEye)
                  s.drawStrokedArc(p, mouth, strokeW, r * 0.34f, r * 0.2f)
              }
              "face_sleepy" -> {
                  val lid = Offset(eyeR * 1.3f, eyeR)
                  val lidSize = Size(2.6f * eyeR, eyeR * 2.0f)
                  // Each lid is an open arc from 20 to 160 degrees, the lower curve of an oval
                  // centred on the eye.
                  s.drawArc(p, 20f, 140f, false, lEye - lid, lidSize, style = Stroke(width = strokeW, cap = StrokeCap.Round))
                  s.drawArc(p, 20f, 140f, false, rEye - lid, lidSize, style = Stroke(width = strokeW, cap = StrokeCap.Round))
                  s.drawCircle(p, r * 0.08f, mouth)
              }
              "face_think" -> {
                  s.drawGlowRing(p, eyeR, lEye); s.drawGlowRing(p, eyeR, rEye)
                  val reach = r * 0.25f
                  // The two end points differ slightly in y, so the mouth is a gently tilted line.
                  s.drawLine(p, mouth - Offset(reach, -r * 0.05f), mouth + Offset(reach, -r * 0.08f), strokeW, StrokeCap.Round)
              }
              "face_star" -> {
                  s.drawStar(AppColors.hintColor, eyeR * 2.0f, lEye); s.drawStar(AppColors.hintColor, eyeR * 2.0f, rEye)
                  s.drawStrokedArc(p, mouth, strokeW, 0.36f * r, r * 0.22f)
              }
              else -> {
                  s.drawGlowRing(p, eyeR, lEye)
                  s.drawGlowRing(p, eyeR, rEye)
                  s.drawStrokedArc(p, mouth, strokeW, r * 0.32f, r * 0.18f)
              }
          }
        val accKey = st[Category.AVATAR_ACCESSORY] ?: "acc_none"
        // Accessory and hat are drawn after the face so they can overlap it, and both anchor on
        // the same body.
        s.drawAccessory(accKey, b)
        val hatKey = st[Category.AVATAR_HAT] ?: "hat_none"
        s.drawHat(hatKey, b)
        val frame = st[Category.AVATAR_FRAME] ?: "frame_ring"
        val sz = s.size.width
        // With a width of 200: fr is 4 and cradius is 96, which keeps the frame ring just inside
        // the canvas.
        val fr = sz * 0.02f;
        val cradius = sz / 2 - fr
        // An unrecognised frame key draws no frame.
        when (frame) {
            "frame_ring" -> s.drawCircle(AppColors.whiteColor, cradius, s.center,
                style = Stroke(width = sz * 0.035f))
            "frame_gold" -> s.drawCircle(
                Brush.sweepGradient(listOf(AppColors.hintColor, AppColors.surfaceColor, AppColors.hintColor)),
                cradius, s.center, style = Stroke(width = sz * 0.045f))
            "frame_double" -> {
                s.drawCircle(AppColors.colorSwatches.getValue("color_teal"), cradius, s.center,
                    style = Stroke(width = sz * 0.025f))
                s.drawCircle(AppColors.colorSwatches.getValue("color_teal"), cradius - 0.05f * sz, s.center,
                    style = Stroke(width = sz * 0.015f))
            }
            "frame_dashed" -> s.drawCircle(AppColors.colorSwatches.getValue("color_lilac"), cradius, s.center,
                style = Stroke(width = sz * 0.035f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(0.06f * sz, sz * 0.04f), 0f)))
            "frame_gem" -> {
                // The gem frame is a ring of width c plus four dots of radius c on that ring, at
                // -45, 45, 135 and 225 degrees.
                val c = sz * 0.03f
                s.drawCircle(AppColors.skyColor, cradius, s.center, style = Stroke(width = c))
                repeat(4) { i ->
                    val ang = i * 3.141592653589793 / 2 - 0.7853981633974483
                    s.drawCircle(
                        AppColors.nightColor,
                        c,
                        s.center + Offset((cos(ang) * cradius).toFloat(), (sin(ang) * cradius).toFloat())
                    )
                }
            }
            "frame_dots" -> repeat(16) { i ->
                val ang = i * 2 * PI / 16
                // Sixteen dots are spaced 22.5 degrees apart on the frame circle.
                val color = AppColors.colorSwatches.getValue("color_coral")
                s.drawCircle(
                    color, sz * 0.022f, s.center + Offset(
                    (cos(ang) * cradius).toFloat(),
                    (sin(ang) * cradius).toFloat()
                ))
            }
            // Leaves mirrored on both sides around the bottom of the frame.
            "frame_laurel" -> repeat(18) { i ->
                val ang = i * PI * 0.7 / 18 + 0.47123889803846897
                for (side in listOf(-1, 1)) {
                    // Side -1 keeps ang and side 1 gives PI - ang, so each pair of leaves shares a
                    // y and mirrors its x across the vertical axis.
                    val leafAng = (PI / 2 - ang) * side + PI / 2
                    s.drawCircle(
                        AppColors.errorColor,
                        fr,
                        s.center + Offset((cos(leafAng) * cradius).toFloat(),
                            (sin(leafAng) * cradius).toFloat())
                    )
                }
            }
        }
          return Unit
      }
      9 -> {
          val layer = o as GraphicsLayerScope
          val s = captured as State<Float>
          // The same state value sets both axes, so scaling stays uniform.
          layer.scaleX = s.value
          layer.scaleY = s.value
          return Unit
      }
      // Kind 10 opens the captured chest, stamped with the current wall-clock time.
      10 -> return ProgressEngine.openChest((o as ProgressState), (captured as Chest).id,
              System.currentTimeMillis())
      // Kind 11 does nothing.
      11 -> return Unit
      12 -> {
          val it = o as Int
          // Renders element number it as "name: serialName" of that element's descriptor.
          return (captured as SerialDescriptor).getElementName(it) + ": " +
                  (captured as SerialDescriptor).getElementDescriptor(it).serialName
      }
      13 -> return ContainerEffect(4, (captured as AppContainer))
      // When Shop.equip returns null, the original state is returned, so the caller always
      // receives a ProgressState.
      14 -> return (o as ProgressState).let { Shop.equip(it, (captured as Item).id, System.currentTimeMillis()
              ) ?: it }

      15 -> return ProgressEngine.setExperience((o as ProgressState), captured as Experience)
      // Kind 16 returns a copy of the settings with only the theme replaced.
      16 -> return (o as Settings2).copy(theme = captured as Theme)
      17 -> return ProgressEngine.setDifficulty((o as ProgressState), captured as Difficulty)
      18 -> {
          val key = o as String
          // The ref's element is read at call time, so a Bundle stored in it later is seen. The
          // result is true when that Bundle is null or lacks the key.
          return (((captured as Ref.ObjectRef<*>).element as Bundle?)?.containsKey(key) != true)
      }
      19 -> {
          val entry = o as NavBackStackEntry
          // An entry without a destination yields null.
          val dest = entry.destination ?: return null
          val lifecycle = entry.lifecycleProvider
          lifecycle.get()
          val s = (captured as NavHostNavigator)
          // No replacement route yields null. The same destination returns the entry unchanged,
          // and any other destination is navigated to with arguments built from the lifecycle
          // value.
          val replacement = s.resolveRoute(dest) ?: return null
          return if (replacement == dest) entry
          else s.navigator().navigate(replacement, replacement.argsFor(lifecycle.get()))
      }
      20 -> return restoreState(o)
      // A collection that contains itself is shown by placeholder, which keeps toString from
      // recursing into itself.
      21 -> return if (o === captured) "(this Collection)" else o.toString()
      else -> {
          // Every kind not listed above, not only 22, treats the argument as a map entry and shows
          // a self-referencing key or value by placeholder.
          val e = o as Map.Entry<*, *>
          val cur = captured
          return (if (e.key === cur) "(this Map)" else e.key.toString()) + '=' +
                  (if (e.value === cur) "(this Map)" else e.value.toString())
      }
    }
}

    /**
     * Copies the saved navigation controller keys from the Bundle into the holder's navigator. A
     * null Bundle changes nothing, and the holder is returned either way.
     */
    private fun restoreState(o: Any?): Any? {
        val savedState = o as Bundle?
        val holder = NavComponentHolder.get(captured as Context)
        // The holder's class loader is set before any parcelable is read, so saved entries
        // unparcel with the app's classes.
        savedState?.let { it.classLoader = holder.context.classLoader }
        val state = holder.navigator
        if (savedState != null) {
            // A missing key sets the field to null, replacing whatever it held before.
            state.savedNavigatorState =
                if (savedState.containsKey("android-support-nav:controller:navigatorState"))
                    savedState.requireBundle("android-support-nav:controller:navigatorState")
                else null
            state.savedBackStack =
                if (savedState.containsKey("android-support-nav:controller:backStack"))
                    savedState.requireParcelableList("android-support-nav:controller:backStack").toTypedArray()
                else null
            val states = state.backStackStates
            // Clearing first drops states from any earlier restore before they are refilled.
            states.clear()
            if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                // Both keys must be present. If a key exists but its array cannot be read,
                // throwInvalidSavedState is called. ids is read by the same index as destIds, so
                // it must be at least as long.
                val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    ?: throwInvalidSavedState("android-support-nav:controller:backStackDestIds")
                val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    ?: throwInvalidSavedState("android-support-nav:controller:backStackIds")
                // An empty id stands for a destination saved without one.
                destIds.forEachIndexed { index, destId ->
                    state.backStackMap[destId] = if (ids[index] != "") ids[index] else null
                }
            }
            if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                val ids = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    ?: throwInvalidSavedState("android-support-nav:controller:backStackStates")
                // Ids without their own prefixed key are skipped. Each saved entry is wrapped in
                // NavEntryState and kept in saved order.
                for (id in ids) {
                    val key = "android-support-nav:controller:backStackStates:" + id
                    if (savedState.containsKey(key)) {
                        val entries = savedState.requireParcelableList("android-support-nav:controller:backStackStates:" + id)
                        val deque = ArrayDeque<NavEntryState>(entries.size)
                        for (entry in entries) deque.addLast(NavEntryState(entry))
                        states[id] = deque
                    }
                }
            }
        }
        if (savedState != null) {
            // Reading once with default false and once with default true tells an absent flag
            // apart from a saved false. Absent gives null, which then collapses to false.
            val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
            // Null when the flag was never saved.
            val stored: Boolean? =
                if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null
                else handled
            holder.deepLinkHandled = stored ?: false
        }
        return holder
    }
}
