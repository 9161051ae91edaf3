/*
 * Supplies standalone helpers for SAN move notation, a board composable with its remembered
 * animation state, Android text spans and ellipsis offsets, temporary font files and memory-mapped
 * URIs, Bundle building, clamping and packed-float arithmetic. Most helpers are static companion
 * functions that work only on their arguments. The exceptions are drawChessBoard and
 * rememberSaveableValue, which read and write positional slots in the SlotComposer they receive,
 * so the order of their calls in each composition matters. Packed Long values hold two raw 32-bit
 * float bit patterns with the first float in the high half: packFloatPair builds them and
 * drawShadowWithOffset reads them. The abstract members are left to subclasses, and nothing in the
 * companion calls them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.chess2

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.LongSparseArray
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.translation.ViewTranslationResponse
import androidx.datastore.preferences.protobuf.ByteString
import autofill.AutofillContentType
import autofill.HintContentType
import back.BackCallback
import back.BackDispatcher
import back.CallbackOwner
import board.AnimationEffect
import board.BoardContent
import board.BoardHint
import board.BoardRestart
import board.FlashEffect
import board.HintEffect
import board.MoveAnimation
import board.SquareOrder
import app.chess.Board
import chess.GameResult
import chess.GameState
import app.chess.Move
import app.chess.Piece
import app.chess.PieceType
import app.chess.Side
import app.chess.Square
import codec.ValueDecoder
import codec.ValueEncoder
import codec.ValueStrategy
import colors.ColorConversions
import com.melnevio.core.progress.ProgressState
import composition.FloatSlot
import composition.MutableSlot
import composition.SlotComposer
import composition.SlotEffects
import composition.SlotMarkers
import draw.DrawArea
import errors.SerialErrors
import feedback.FeedbackLocals
import feedback.TouchFeedback
import textfont.AssetFontLoader
import textfont.FontAdjustment
import textfont.FontApi31
import textfont.FontFamilyLoader
import textfont.FontResolver
import future.FutureListener
import future.FutureNode
import future.FutureState
import graphics.Canvas
import hex.HexTable
import app.play.TopSummary
import host.SemanticsHost
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import json.JsonDecoding
import json.JsonEncoding
import jvmsupport.TypeChecks
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import lambdas.ComposableLambdas
import locale.Locales
import modifiers.ModifierOps
import modules.ModuleContext
import motion.Animators
import motion.FloatAnimator
import paint.Brush
import paragraph.ParagraphInput
import platform.PlatformLocals
import platform.SemanticsEntry
import resources.ResourceBrushes
import resources.UiKit
import saveable.RegistryLocals
import saveable.SaveableHolder
import saveable.SaveableUpdater
import saveable.SaverDefaults
import saveable.StateRegistry
import saving.StateSaver
import semantics.ActionValue
import semantics.SemanticActions
import shapes.Corner
import shapes.RoundedOutline
import slots.SlotEditor
import strings.Concat
import app.support.WorkHelpers
import text.AnnotatedText
import text.TextMeasureHelper
import text.TextParagraph
import text.TextStyleSpec
import textcompat.TranslationCompat
import ui.EmptyModifier
import ui.UiModifier
import units.DisplayDensity
import units.LayoutDir
import units.ScreenDensity
import units.TextUnits
import units.UnitTypes
import views.OverlayContainer

/**
 * Subclasses implement five node and value linking hooks over FutureNode and FutureState; the
 * companion object below never calls them, so its helpers need no instance.
 */
abstract class ChessUtils {
    abstract fun onPairUpdate(node: FutureNode, next: FutureNode)

    abstract fun onThreadUpdate(node: FutureNode, thread: Thread)

    abstract fun canLinkNodes(future: FutureState, expected: FutureListener, update: FutureListener): Boolean

    abstract fun canLinkValues(future: FutureState, expected: Any?, update: Any?): Boolean

    abstract fun canLinkPairs(future: FutureState, expected: FutureNode, update: FutureNode): Boolean

    companion object {
        @JvmStatic
        fun drawShadowWithOffset(scope: DrawArea, brush: Brush, offset: Long, size: Float, alpha: Float) {
            // The inset is 4% of the side length on each edge, so a 100-pixel square gets sa = 4,
            // is drawn at offset plus (4, 4) and measures 92 by 92.
            val sa = size * 0.04f
            // The offset packs x in the high 32 bits and y in the low 32 bits as raw float bits,
            // the layout packFloatPair produces.
            val currentDx = java.lang.Float.intBitsToFloat((offset ushr 32).toInt()) + sa
            val currentDy = java.lang.Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt()) + sa
            (scope.drawContext().transform as Canvas).translate(currentDx, currentDy)
            // The translation is undone in finally, so a draw that throws still leaves the shared
            // canvas transform where the caller had it.
            try {
                val innerSize = size - 2 * sa
                // The inner size is packed into both halves of the size value.
                val innerBits = java.lang.Float.floatToRawIntBits(innerSize).toLong()
                // Passing the same bits in both halves gives a square size; alpha and the trailing
                // 4 go to Brush.drawInto unchanged.
                Brush.drawInto(brush, scope, (innerBits shl 32) or (innerBits and 0xffffffffL), alpha, 4)
            } finally {
                (scope.drawContext().transform as Canvas).translate(-currentDx, -currentDy)
            }
        }

        @JvmStatic
        fun registerHandler(
            dispatcher: BackDispatcher,
            owner: CallbackOwner,
            handler: (Any?) -> Any?
        ) {
            // A fresh BackCallback is built around handler on every call and added to the
            // dispatcher under owner.
            dispatcher.addCallback(owner, BackCallback(handler))
        }

        /**
         * Builds Standard Algebraic Notation for a legal move: castling as O-O or O-O-O, otherwise
         * piece letter, disambiguation, capture mark, target square and promotion, then + or #
         * taken from the position after the move.
         */
        @JvmStatic
        fun toSanNotation(state: GameState, move: Move): String {
            // Rejecting illegal moves first lets every later step assume a piece stands on
            // move.from; the exception message carries the move.
            if (move !in state.legalMoves()) {
                throw IllegalArgumentException("Нелегальный ход для SAN: $move")
            }
            val board: Board = state.board
            val pieceAtSquare = board.squares
            // requireNotNull throws IllegalArgumentException if the from square is empty, which
            // the legality check above already rules out for legal moves.
            val piece: Piece = requireNotNull(pieceAtSquare[move.from])
            val isCastle = WorkHelpers.isCastlingMove(board, move)
            val baseNotation = if (isCastle) {
                // Squares are compared by their low three bits as files: a king moving from file 4
                // to file 6 writes O-O, and one moving to file 2 writes O-O-O.
                if (move.to and 7 > move.from and 7) "O-O" else "O-O-O"
            } else {
                val notationBuilder = StringBuilder()
                val isCapture = WorkHelpers.isCapture(state, move)
                // Pawns get no letter; a pawn capture starts with the origin file letter, so e4
                // taking on d5 becomes exd5, while a plain push is only the target square.
                if (piece.type == PieceType.PAWN) {
                    if (isCapture) {
                        notationBuilder.append(Square.toAlgebraic(move.from)[0])
                        notationBuilder.append('x')
                    }
                } else {
                    notationBuilder.append(piece.type.symbol.uppercaseChar())
                    // Candidates are other pieces of the same type that also have a legal move to
                    // the same target, the only case where the letter alone is ambiguous.
                    val candidates = state.legalMoves().filter {
                        it.to == move.to && it.from != move.from &&
                                pieceAtSquare[it.from]?.type == piece.type
                    }
                    val disambiguation = if (candidates.isEmpty()) {
                        ""
                    } else {
                        // Disambiguation prefers the file, then the rank, then the full square.
                        // With knights on b1 and f1 both reaching d2, the move from b1 writes
                        // Nbd2. With rooks on a1 and a5 both reaching a3, the files match but the
                        // ranks differ, so the move from a1 writes R1a3.
                        val sameFile = candidates.any { it.from and 7 == move.from and 7 }
                        // shr 3 drops the file bits and leaves the rank index to compare.
                        val sameRank = candidates.any { it.from shr 3 == move.from shr 3 }
                        when {
                            !sameFile -> Square.toAlgebraic(move.from)[0].toString()
                            !sameRank -> Square.toAlgebraic(move.from)[1].toString()
                            else -> Square.toAlgebraic(move.from)
                        }
                    }
                    notationBuilder.append(disambiguation)
                    if (isCapture) {
                        notationBuilder.append('x')
                    }
                }
                // The target square is always written, after any disambiguation and capture mark.
                notationBuilder.append(Square.toAlgebraic(move.to))
                // Promotion adds = and the promoted piece's symbol in uppercase, so a pawn
                // reaching e8 as a queen with symbol q writes e8=Q.
                move.promotion?.let {
                    notationBuilder.append('=')
                    notationBuilder.append(it.symbol.uppercaseChar())
                }
                notationBuilder.toString()
            }
            // The suffix comes from the state returned by apply; checkmate is tested before check,
            // so a mating move gets only #.
            val gameAfterMove = state.apply(move)
            val checkState = when {
                gameAfterMove.status.value.result == GameResult.CHECKMATE -> "#"
                gameAfterMove.isCheck() -> "+"
                else -> ""
            }
            return baseNotation + checkState
        }

        /**
         * Same as drawShadowWithOffset at full alpha 1.0.
         */
        @JvmStatic
        fun drawWithShadow(scope: DrawArea, brush: Brush, offset: Long, size: Float) {
            drawShadowWithOffset(scope, brush, offset, size, 1.0f)
        }

        /**
         * Builds a FontFamilyLoader that reads fonts through AssetFontLoader and applies a
         * font-weight adjustment.
         */
        @JvmStatic
        fun createFontResolver(context: Context): FontFamilyLoader {
            val loader = AssetFontLoader(context, 0)
            // The adjustment is queried only on API 31 and later; older devices get 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontApi31.INSTANCE.weightAdjustment(context) else 0
            val adjustment = FontAdjustment(weightAdjustment)
            return FontFamilyLoader(loader, adjustment)
        }

        @JvmStatic
        fun createTextLayout(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: DisplayDensity,
            fontResolver: FontResolver,
            maxLines: Int
        ): TextParagraph {
            // Empty span and placeholder lists mean the paragraph is laid out with the single
            // given style, limited to maxLines within the packed constraints.
            return TextParagraph(
                ParagraphInput(text, style, emptyList(), emptyList(), fontResolver, density),
                maxLines,
                1,
                constraints
            )
        }

        @JvmStatic
        fun setColorSpan(spanned: Spannable, color: Long, start: Int, end: Int) {
            // A color equal to 16L adds no span. Any other value is converted to ARGB and applied
            // from start to end. The span is exclusive on both sides, so text inserted at its
            // edges does not take the color.
            if (color != 16L) {
                val span = ForegroundColorSpan(ColorConversions.toArgb(color))
                spanned.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Unit type 4294967296L is scaled with the font scale, 8589934592L is relative to the base size.
        @JvmStatic
        fun toPixelFontSize(fontSize: Long, baseSize: Float, density: ScreenDensity): Float {
            // Returns NaN for any unit type other than the two handled here, so callers can detect
            // an unsupported size.
            val unitType = TextUnits.unitType(fontSize)
            val scale: Float
            if (UnitTypes.same(unitType, 4294967296L)) {
                // Up to a font scale of 1.05 the size converts straight to pixels; above that, the
                // size is expressed as a multiple of the base size.
                if (!(density.fontScale() > 1.05)) {
                    return density.toPx(fontSize)
                }
                // If baseSize converts to 16 sp and the font size is 24 sp, scale is 1.5 and the
                // result is 1.5 times baseSize.
                val scaledBase = density.toSp(baseSize)
                scale = TextUnits.unitValue(fontSize) / TextUnits.unitValue(scaledBase)
            } else {
                if (!UnitTypes.same(unitType, 8589934592L)) {
                    return Float.NaN
                }
                // Relative sizes multiply directly: a value of 1.25 on a base of 20 gives 25.
                scale = TextUnits.unitValue(fontSize)
            }
            return scale * baseSize
        }

        @JvmStatic
        fun setSizeSpan(
            spanned: Spannable,
            fontSize: Long,
            density: ScreenDensity,
            start: Int,
            end: Int
        ) {
            // Absolute sizes become an AbsoluteSizeSpan in whole pixels and relative ones a
            // RelativeSizeSpan with the same factor; any other unit type adds no span.
            val unitType = TextUnits.unitType(fontSize)
            if (UnitTypes.same(unitType, 4294967296L)) {
                // false marks the size as pixels rather than dips, and roundToInt turns 13.5 into
                // 14.
                val span = AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false)
                spanned.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return
            }
            if (UnitTypes.same(unitType, 8589934592L)) {
                spanned.setSpan(RelativeSizeSpan(TextUnits.unitValue(fontSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @JvmStatic
        fun setLocaleSpan(spanned: Spannable, localeList: Locales?, start: Int, end: Int) {
            // A null locale list leaves the text untouched.
            localeList ?: return
            // Every entry's locale goes into one LocaleList in the same order, so the first entry
            // stays the preferred language.
            val languageList = localeList.items.map { it.locale }.toTypedArray()
            val span = LocaleSpan(LocaleList(*languageList))
            spanned.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun setSlotTableValue(editor: SlotEditor, index: Int, x: Any?) {
            // index is relative to the current group. The base is slotsEnd minus the start stored
            // in the innermost open frame, so depth must be at least 1.
            editor.slots[(editor.slotsEnd - editor.frames[editor.depth - 1].start) + index] = x
        }

        @JvmStatic
        fun setTwoSlotTableValues(
            editor: SlotEditor,
            index1: Int,
            value1: Any?,
            index2: Int,
            value2: Any?
        ) {
            // Computes the same base as setSlotTableValue once and writes both values relative to
            // it; the two indexes may come in either order.
            val start = editor.slotsEnd - editor.frames[editor.depth - 1].start
            editor.slots[index1 + start] = value1
            editor.slots[index2 + start] = value2
        }

        /**
         * Falls back to a ViewParent stored as a view tag when the view has no attached parent; a
         * tag of any other type, or no tag, gives null.
         */
        @JvmStatic
        fun getViewParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) return parent
            val value = view.getTag(2131230806)
            return if (value is ViewParent) value else null
        }

        /**
         * Reserves an empty file in the cache directory, named from the process id, the thread id
         * and a counter, so different threads get distinct names.
         */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val str = ".font" + Process.myPid() + '-' + Process.myTid() + '-'
            // Up to 100 names are tried. createNewFile returns false when a name is taken, and an
            // IOException moves on to the next counter. null therefore means there is no cache
            // directory or all 100 attempts failed.
            for (i in 0 until 100) {
                val outFile = File(cacheDir, str + i)
                try {
                    if (outFile.createNewFile()) return outFile
                } catch (_: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun copyRawResourceToFile(outFile: File, resources: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                // The raw resource stream is closed in finally even if copying throws; an unknown
                // id throws Resources.NotFoundException from openRawResource, which is not caught
                // here.
                inputStream = resources.openRawResource(id)
                copyStreamToFile(outFile, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(outFile: File, inputStream: InputStream): Boolean {
            // Disk writes are allowed on this thread only while copying; the previous policy is
            // restored in the outer finally whatever happens inside.
            val prevStrictMode = StrictMode.allowThreadDiskWrites()
            return try {
                var out: FileOutputStream? = null
                try {
                    // append = false truncates any existing content, so a reused file holds only
                    // this copy.
                    out = FileOutputStream(outFile, false)
                    val buffer = ByteArray(1024)
                    while (true) {
                        val bytesRead = inputStream.read(buffer)
                        // read returns -1 at the end of the stream, and only the filled part of
                        // the buffer is written, so a final short read of 300 bytes writes 300
                        // bytes, not 1024.
                        if (bytesRead == -1) break
                        out.write(buffer, 0, bytesRead)
                    }
                    true
                } catch (e: IOException) {
                    Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                    false
                } finally {
                    closeQuietly(out)
                }
            } finally {
                StrictMode.setThreadPolicy(prevStrictMode)
            }
        }

        /**
         * Maps the whole file behind a content URI into memory, read-only; a null descriptor or
         * any IOException gives null.
         */
        @JvmStatic
        fun mapFileUri(context: Context, uri: Uri): MappedByteBuffer? {
            return try {
                // use closes the descriptor and the stream afterwards; a mapped buffer stays valid
                // after its channel is closed, so it can still be returned.
                context.contentResolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { inputStream ->
                        val fileChannel = inputStream.channel
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())
                    }
                }
            } catch (_: IOException) {
                null
            }
        }

        /**
         * The code is w or b followed by the lowercase piece symbol, the key format of the
         * pieceBrushes map in drawChessBoard, so a black rook with symbol r or R maps to br.
         */
        @JvmStatic
        fun getPieceCode(piece: Piece): String {
            val color = if (piece.side == Side.WHITE) "w" else "b"
            return color + piece.type.symbol.lowercaseChar()
        }

        /**
         * Composes the interactive board. It remembers a text measurer, animation progress and
         * drag state across recompositions, restarts the move, hint and flash effects when their
         * inputs change, and passes everything to BoardContent inside a clipped container. It
         * skips its body when no argument changed, and records BoardRestart so that a later
         * recomposition can run it again with the same arguments.
         */
        @JvmStatic
        fun drawChessBoard(
            state: GameState,
            flip: Boolean,
            colors: Pair<*, *>,
            modifier: UiModifier?,
            selected: Square?,
            possibleMoves: Set<*>,
            lastMove: Move?,
            checkSquare: Square?,
            arrows: List<*>,
            animation: MoveAnimation?,
            hint: BoardHint?,
            flashSquare: Square?,
            flashKey: Long,
            interactive: Boolean,
            animate: Boolean,
            onMove: (Any?, Any?) -> Any?,
            onTap: (Any?) -> Any?,
            onDragStart: (Any?) -> Any?,
            onDrop: (Any?, Any?) -> Any?,
            composer: SlotComposer,
            changed: Int
        ) {
            // The group keys and the order of every startReplaceGroup, rememberedValue and
            // endGroup call below identify stored slots by position. Reordering one of them, or
            // skipping one conditionally, would hand later calls the wrong remembered value.
            composer.startRestartGroup(-169517703)
            // Change masks: each argument takes a few bits telling whether it changed since the last composition.
            var dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                    (if (composer.changedFlag(flip)) 32 else 16) or (if (composer.changed(colors)) 256 else 128) or
                    (if (composer.changed(modifier)) 2048 else 1024)
            // Each argument gets a pair of bits: the higher one is set when it changed (16384 for
            // selected) and the one below when it did not (8192). dirty1 uses the same scheme for
            // the remaining nine arguments.
            dirty = dirty or (if (composer.changed(selected)) 16384 else 8192)
            dirty = dirty or (if (composer.changedInstance(possibleMoves)) 131072 else 65536)
            dirty = dirty or (if (composer.changedInstance(lastMove)) 1048576 else 524288)
            dirty = dirty or (if (composer.changed(checkSquare)) 8388608 else 4194304)
            dirty = dirty or (if (composer.changedInstance(arrows)) 67108864 else 33554432) or
                    (if (composer.changed(animation)) 536870912 else 268435456)
            val dirty1 = (if (composer.changed(hint)) 4 else 2) or (if (composer.changed(flashSquare)) 32 else 16) or
                    (if (composer.changedLong(flashKey)) 256 else 128) or (if (composer.changedFlag(interactive)) 2048 else 1024) or
                    (if (composer.changedFlag(animate)) 16384 else 8192) or (if (composer.changedInstance(onMove)) 131072 else 65536) or
                    (if (composer.changedInstance(onTap)) 1048576 else 524288) or
                    (if (composer.changedInstance(onDragStart)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onDrop)) 67108864 else 33554432)
            val appliedModifier: UiModifier?
            if ((dirty and 0x12492493) == 306783378 && (0x2492493 and dirty1) == 38347922 && composer.isSkipping()) {
                // The body is skipped only when the masks show every argument unchanged and the
                // composer allows skipping. The previous output is then kept, and the caller's
                // modifier is recorded as given.
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                // A null modifier becomes EmptyModifier, and this filled value is the one
                // BoardRestart receives later.
                val fillModifier = modifier ?: EmptyModifier.INSTANCE
                val empty = SlotMarkers.EMPTY
                val feedback = composer.consume(FeedbackLocals.current) as TouchFeedback
                composer.startReplaceGroup(806811760)
                // There is one brush per piece code, keyed exactly as getPieceCode builds the
                // codes. The map is rebuilt on every recomposition that reaches this point, and
                // the brush lookups go through the composer.
                val pieceBrushes = mapOf(
                    "wk" to ResourceBrushes.brushResource(2131099697, composer),
                    "wq" to ResourceBrushes.brushResource(2131099700, composer),
                    "wr" to ResourceBrushes.brushResource(2131099701, composer),
                    "wb" to ResourceBrushes.brushResource(2131099696, composer),
                    "wn" to ResourceBrushes.brushResource(2131099698, composer),
                    "wp" to ResourceBrushes.brushResource(2131099699, composer),
                    "bk" to ResourceBrushes.brushResource(2131099691, composer),
                    "bq" to ResourceBrushes.brushResource(2131099694, composer),
                    "br" to ResourceBrushes.brushResource(2131099695, composer),
                    "bb" to ResourceBrushes.brushResource(2131099690, composer),
                    "bn" to ResourceBrushes.brushResource(2131099692, composer),
                    "bp" to ResourceBrushes.brushResource(2131099693, composer)
                )
                composer.endGroup(false)
                val fontResolver = composer.consume(PlatformLocals.fontResolver) as FontResolver
                val density = composer.consume(PlatformLocals.density) as ScreenDensity
                val layoutDirection = composer.consume(PlatformLocals.layoutDirection) as LayoutDir
                val localsChanged = composer.changed(fontResolver) or composer.changed(density) or
                        composer.changed(layoutDirection)
                // The text measurer is rebuilt when the font resolver, density or layout direction
                // changes; otherwise the stored one is reused.
                val measurerChanged = composer.changedInt(8) or localsChanged
                var measurerSlot = composer.rememberedValue()
                if (measurerChanged || measurerSlot === empty) {
                    measurerSlot = TextMeasureHelper(fontResolver, density, layoutDirection)
                    composer.updateRememberedValue(measurerSlot)
                }
                val textMeasurer = measurerSlot as TextMeasureHelper

                // Each of the following blocks creates its value only on the first composition,
                // while the slot still holds the EMPTY marker, and reuses it afterwards; piece and
                // flash progress start at 1.0.
                composer.startReplaceGroup(1849434622)
                var pieceProgressSlot = composer.rememberedValue()
                if (pieceProgressSlot === empty) {
                    pieceProgressSlot = Animators.create(1.0f)
                    composer.updateRememberedValue(pieceProgressSlot)
                }
                val pieceProgress = pieceProgressSlot as FloatAnimator
                composer.endGroup(false)

                composer.startReplaceGroup(1849434622)
                var flashProgressSlot = composer.rememberedValue()
                if (flashProgressSlot === empty) {
                    flashProgressSlot = Animators.create(1.0f)
                    composer.updateRememberedValue(flashProgressSlot)
                }
                val flashProgress = flashProgressSlot as FloatAnimator
                composer.endGroup(false)

                composer.startReplaceGroup(1849434622)
                var dragSlot = composer.rememberedValue()
                if (dragSlot === empty) {
                    dragSlot = SlotEffects.mutableSlot(null)
                    composer.updateRememberedValue(dragSlot)
                }
                val dragState = dragSlot as MutableSlot
                composer.endGroup(false)

                // state, the interactive flag and three callbacks are wrapped with
                // SlotEffects.latest before they go to BoardContent, while onMove is passed
                // directly.
                val latestState = SlotEffects.latest(state, composer)
                val latestOnTap = SlotEffects.latest(onTap, composer)
                val latestOnDragStart = SlotEffects.latest(onDragStart, composer)
                val latestOnDrop = SlotEffects.latest(onDrop, composer)
                val latestInteractive = SlotEffects.latest(interactive, composer)

                composer.startReplaceGroup(1849434622)
                var animationProgressSlot = composer.rememberedValue()
                if (animationProgressSlot === empty) {
                    // The animation and hint progress animators start at Float.MAX_VALUE instead
                    // of 1.0, unlike the piece and flash animators.
                    animationProgressSlot = Animators.create(Float.MAX_VALUE)
                    composer.updateRememberedValue(animationProgressSlot)
                }
                val animationProgress = animationProgressSlot as FloatAnimator
                composer.endGroup(false)

                composer.startReplaceGroup(1849434622)
                var animationStateSlot = composer.rememberedValue()
                if (animationStateSlot === empty) {
                    animationStateSlot = SlotEffects.mutableSlot(null)
                    composer.updateRememberedValue(animationStateSlot)
                }
                val animationState = animationStateSlot as MutableSlot
                composer.endGroup(false)

                composer.startReplaceGroup(1849434622)
                var animationFloatSlot = composer.rememberedValue()
                if (animationFloatSlot === empty) {
                    animationFloatSlot = FloatSlot(1.0f)
                    composer.updateRememberedValue(animationFloatSlot)
                }
                val animationFloat = animationFloatSlot as FloatSlot
                composer.endGroup(false)

                val animationKey = animation?.key
                composer.startReplaceGroup(-1224400529)
                val animateChanged = dirty1 and 0xe000
                // The move animation effect is rebuilt when the animation argument's changed bit
                // (536870912) or animate's changed bit (16384) is set, or when a different
                // animator instance arrives. Launching it under the animation key restarts it
                // whenever that key changes.
                val animationChanged = ((dirty and 0x70000000) == 536870912) or (animateChanged == 16384) or
                        composer.changedInstance(pieceProgress) or composer.changedInstance(animationProgress)
                var animationEffect = composer.rememberedValue()
                if (animationChanged || animationEffect === empty) {
                    animationEffect = AnimationEffect(
                        animation, animate, pieceProgress, animationProgress, animationState, animationFloat, null
                    )
                    composer.updateRememberedValue(animationEffect)
                }
                val animationBlock = animationEffect as (Any?, Any?) -> Any?
                composer.endGroup(false)
                SlotEffects.launch(animationBlock, composer, animationKey)

                composer.startReplaceGroup(1849434622)
                var hintProgressSlot = composer.rememberedValue()
                if (hintProgressSlot === empty) {
                    hintProgressSlot = Animators.create(Float.MAX_VALUE)
                    composer.updateRememberedValue(hintProgressSlot)
                }
                val hintProgress = hintProgressSlot as FloatAnimator
                composer.endGroup(false)

                composer.startReplaceGroup(1849434622)
                var hintStateSlot = composer.rememberedValue()
                if (hintStateSlot === empty) {
                    hintStateSlot = SlotEffects.mutableSlot(null)
                    composer.updateRememberedValue(hintStateSlot)
                }
                val hintState = hintStateSlot as MutableSlot
                composer.endGroup(false)

                val orderKey = hint?.key
                composer.startReplaceGroup(-1633490746)
                // The square order is recomputed only when the hint key or flip changes; a new
                // board position with the same hint key and flip keeps the cached map.
                val orderChanged = composer.changed(orderKey) or ((dirty and 0x70) == 32)
                var orderSlot = composer.rememberedValue()
                if (orderChanged || orderSlot === empty) {
                    // Occupied squares are sorted by two SquareOrder selectors that both take flip
                    // into account: the first decides and the second breaks ties. Each square then
                    // maps to its position in that order, counting from 0.
                    val occupied = state.board.pieces().map { Square(it.first.index) }
                    val selectors = arrayOf<(Square) -> Comparable<*>?>(SquareOrder(0, flip), SquareOrder(1, flip))
                    val ordered = occupied.sortedWith(compareBy(*selectors))
                    val orderMap = ordered.withIndex().associate { Square(it.value.index) to it.index }
                    composer.updateRememberedValue(orderMap)
                    orderSlot = orderMap
                }
                val squareOrder = orderSlot as Map<*, *>
                composer.endGroup(false)

                val hintKey = hint?.key
                composer.startReplaceGroup(-1224400529)
                // The hint effect follows the same pattern. It is rebuilt on hint's changed bit
                // (4), on animate's changed bit, or on a new order map or animator, and it is
                // relaunched under the hint key.
                val hintChanged = ((dirty1 and 0xe) == 4) or (animateChanged == 16384) or
                        composer.changedInstance(squareOrder) or composer.changedInstance(hintProgress)
                var hintEffect = composer.rememberedValue()
                if (hintChanged || hintEffect === empty) {
                    hintEffect = HintEffect(hint, animate, squareOrder, hintProgress, hintState, null)
                    composer.updateRememberedValue(hintEffect)
                }
                val hintBlock = hintEffect as (Any?, Any?) -> Any?
                composer.endGroup(false)
                SlotEffects.launch(hintBlock, composer, hintKey)

                composer.startReplaceGroup(-1746271574)
                // The flash effect is keyed by flashKey itself, so a new flashKey value restarts
                // the flash even when flashSquare is unchanged; 256 is flashKey's changed bit.
                val flashChanged = ((dirty1 and 0x380) == 256) or (animateChanged == 16384) or
                        composer.changedInstance(flashProgress)
                var flashEffect = composer.rememberedValue()
                if (flashChanged || flashEffect === empty) {
                    flashEffect = FlashEffect(flashKey, animate, flashProgress, null)
                    composer.updateRememberedValue(flashEffect)
                }
                val flashBlock = flashEffect as (Any?, Any?) -> Any?
                composer.endGroup(false)
                SlotEffects.launch(flashBlock, composer, flashKey)

                val boardModifier = androidx.compose.foundation.layout.a_2.c(fillModifier)
                // All four corners share the same Corner(3), and the container is clipped to that
                // outline before BoardContent draws into it.
                val corner = Corner(3)
                // BoardContent receives every argument, every remembered holder and the measurer;
                // the 3072 after the composer is passed through unchanged.
                UiKit.container(
                    ModifierOps.clipTo(boardModifier, RoundedOutline(corner, corner, corner, corner)),
                    null,
                    ComposableLambdas.capture(
                        -101438897,
                        BoardContent(
                            flip, latestInteractive, latestOnTap, latestOnDragStart, latestOnDrop, colors, hint,
                            animate, hintProgress, animationProgress, feedback, lastMove, selected, checkSquare,
                            latestState, textMeasurer, animation, pieceProgress, pieceBrushes, squareOrder,
                            possibleMoves, arrows, flashProgress, flashSquare, dragState, hintState,
                            animationState, animationFloat, onMove
                        ),
                        composer
                    ),
                    composer,
                    3072
                )
                appliedModifier = fillModifier
            }
            // endRestartGroup gives null when the group cannot be restarted. Otherwise
            // BoardRestart stores the arguments, with the filled modifier and the original changed
            // flags, so a later recomposition can call this function again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BoardRestart(
                    state, flip, colors, appliedModifier, selected, possibleMoves, lastMove, checkSquare, arrows,
                    animation, hint, flashSquare, flashKey, interactive, animate, onMove, onTap, onDragStart, onDrop,
                    changed
                )
            }
        }

        /**
         * Computes a horizontal shift for a left-to-right, ellipsized line that starts left of 0
         * (getLineLeft is negative); every other line gets 0.
         */
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(lineIndex)
            if (layout.getEllipsisCount(lineIndex) <= 0 || layout.getParagraphDirection(lineIndex) != 1 ||
                !(lineLeft < 0f)
            ) {
                return 0f
            }
            val startIndexInText = layout.getEllipsisStart(lineIndex) + layout.getLineStart(lineIndex)
            // The ellipsis start is measured from the line's own left edge; adding the ellipsis
            // glyph width gives the span that must fit inside the layout width.
            val ellipsisStartPosition = layout.getPrimaryHorizontal(startIndexInText) - lineLeft
            val ellipsisWidth = paint.measureText("\u2026") + ellipsisStartPosition
            // Example: width 200, lineLeft -10, ellipsis start at x 160 and glyph width 12 give a
            // span of 182. Left or right alignment returns 200 - 182 + 10 = 28, and center
            // alignment returns 9 + 10 = 19.
            return when (layout.getParagraphAlignment(lineIndex)) {
                Layout.Alignment.ALIGN_CENTER ->
                    (layout.width - ellipsisWidth) / 2.0f + abs(lineLeft)
                else ->
                    (layout.width - ellipsisWidth) + abs(lineLeft)
            }
        }

        /**
         * Mirror of getEllipsisLeftOffset for right-to-left lines (direction -1) whose right edge
         * runs past the layout width; other lines get 0.
         */
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
            val paragraphOffset = 0f
            return if (layout.getEllipsisCount(lineIndex) <= 0 || layout.getParagraphDirection(lineIndex) != -1 ||
                !(layout.width < layout.getLineRight(lineIndex))) {
                paragraphOffset
            } else {
                val lineAdvance = layout.getLineStart(lineIndex)
                val rightInLine = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineAdvance)
                // The distance from the ellipsis start to the line's right edge, plus the glyph
                // width, is the width that has to fit.
                val paragraphTextLen = layout.getLineRight(lineIndex) - rightInLine
                val ellipsisWidth = paint.measureText("\u2026") + paragraphTextLen
                val isAlignCenter = layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER
                val lineWidth = layout.width - layout.getLineRight(lineIndex)
                val rightOffset = if (isAlignCenter) {
                    (layout.width - ellipsisWidth) / 2.0f
                } else {
                    layout.width - ellipsisWidth
                }
                // Example: width 200, lineRight 210, ellipsis start at x 40 and glyph width 12
                // give a text span of 170, a total of 182 and a lineWidth of -10. A non-centered
                // rightOffset of 18 returns -28, and a centered one of 9 returns -19.
                lineWidth - rightOffset
            }
        }

        /**
         * Remembers a value across state saving. On the first composition it restores the value
         * from the registry under a key derived from the composer's position, or calls init. A
         * SaveableUpdater built from the holder, saver, registry, key, value and inputs is then
         * passed to SlotEffects.afterApply.
         */
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: StateSaver?,
            init: () -> Any?,
            composer: SlotComposer,
            changed: Int,
            defaults: Int
        ): Any? {
            // When bit 2 of defaults is set, SaverDefaults.AUTO replaces saver.
            val actualSaver = (if (defaults and 2 != 0) SaverDefaults.AUTO else saver) as StateSaver
            val compoundKey = composer.compoundKeyHash
            // The compound key hash written in base 36 names the registry entry, so the same
            // position in the composition restores the same entry; a hash of 35, for example,
            // becomes "z".
            val key = compoundKey.toString(36)
            val registry = composer.consume(RegistryLocals.current) as StateRegistry?
            var holderSlot = composer.rememberedValue()
            val empty = SlotMarkers.EMPTY
            var value: Any? = null
            if (holderSlot === empty) {
                // The registry is read only when the holder is first created. A restored value
                // wins over init, and a null restore falls back to init.
                val consumed = registry?.consume(key)
                val restored = if (consumed != null) (actualSaver.restore as (Any?) -> Any?).invoke(consumed) else null
                val initial = restored ?: init()
                val created = SaveableHolder(actualSaver, registry, key, initial, inputs)
                composer.updateRememberedValue(created)
                holderSlot = created
            }
            val holder = holderSlot as SaveableHolder
            // Stored inputs are compared element by element. When they differ, or the stored value
            // is null, init is called again for this composition.
            if (inputs.contentEquals(holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            val inputsChanged = composer.changedInstance(holder) or composer.changedInstance(actualSaver) or
                    composer.changedInstance(registry) or composer.changed(key) or
                    composer.changedInstance(value) or composer.changedInstance(inputs)
            var updaterSlot = composer.rememberedValue()
            // The updater is rebuilt whenever the holder, saver, registry, value or inputs change
            // identity or the key changes.
            if (inputsChanged || updaterSlot === empty) {
                val updater = SaveableUpdater(holder, actualSaver, registry, key, value, inputs)
                composer.updateRememberedValue(updater)
                updaterSlot = updater
            }
            SlotEffects.afterApply(updaterSlot as () -> Any?, composer)
            return value
        }

        /**
         * Always throws IllegalArgumentException naming the key; it never returns.
         */
        @JvmStatic
        fun throwInvalidSavedState(key: String) {
            throw IllegalArgumentException(
                Concat.join(
                    "No valid saved state was found for the key '",
                    key,
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
                )
            )
        }

        /**
         * Touches the strategy's descriptor, then reports through TypeChecks and SerialErrors. It
         * ends in NullPointerException unless one of those calls throws first, and context is not
         * used.
         */
        @JvmStatic
        fun throwUnsupportedSerializer(context: ModuleContext, strategy: ValueStrategy, className: String) {
            strategy.descriptor()
            TypeChecks.checkArity(1, null)
            SerialErrors.report(null, className)
            throw NullPointerException()
        }

        // Each byte of the value becomes two output bytes taken from the lookup table.
        @JvmStatic
        fun writeEncodedBits(value: Long, outBytes: ByteArray, encOff: Int, offLen: Int, digits: Int) {
            // Output covers the bytes of value at positions 7 - offLen down to 8 - digits, counted
            // from the least significant byte, and is written from encOff onward.
            var index = 7 - offLen
            val limitExclusive = 8 - digits
            var offset = encOff
            // Nothing is written when the start index lies below the limit. For offLen 0 and
            // digits 8 the loop visits bytes 7 down to 0 and fills 16 output bytes.
            if (limitExclusive <= index) {
                while (true) {
                    val byteVal = (value shr (index shl 3) and 255L).toInt()
                    val pair = HexTable.digitPairs[byteVal]
                    // Each table entry holds the first output byte above its low eight bits and
                    // the second output byte in them.
                    val holeIdx = pair shr 8
                    val bitMask = pair.toByte()
                    val outIndex = offset + 1
                    outBytes[offset] = holeIdx.toByte()
                    offset += 2
                    outBytes[outIndex] = bitMask
                    if (index == limitExclusive) {
                        break
                    }
                    index--
                }
            }
        }

        /**
         * Keeps first and last of seq and sets the step to 2 or -2, matching the sign of the input
         * step.
         */
        @JvmStatic
        fun toReversedProgression(seq: IntRange): IntProgression {
            val step = if (seq.step > 0) 2 else -2
            return IntProgression.fromClosedRange(seq.first, seq.last, step)
        }

        @JvmStatic
        fun toUntilRange(start: Int, endExclusive: Int): IntRange {
            // With endExclusive equal to Int.MIN_VALUE, endExclusive - 1 would wrap to
            // Int.MAX_VALUE, so the empty range is returned instead. Otherwise start 3 and
            // endExclusive 6 give 3..5, and start >= endExclusive gives an empty range on its own.
            if (endExclusive <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, endExclusive - 1)
        }

        /**
         * Renders bytes as a C-style escaped string: named escapes for control characters, quotes
         * and the backslash, printable ASCII as is, and everything else as a three-digit octal
         * escape.
         */
        @JvmStatic
        fun escapeByteString(bytes: ByteString): String {
            val result = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.a(i)
                when (b.toInt()) {
                    7 -> result.append("\\a")
                    8 -> result.append("\\b")
                    9 -> result.append("\\t")
                    10 -> result.append("\\n")
                    11 -> result.append("\\v")
                    12 -> result.append("\\f")
                    13 -> result.append("\\r")
                    34 -> result.append("\\\"")
                    39 -> result.append("\\'")
                    92 -> result.append("\\\\")
                    else -> {
                        // Bytes are signed, so values 128 to 255 arrive negative, fail this test
                        // and go to the octal branch.
                        if (b >= 32 && b <= 126) {
                            result.append(b.toInt().toChar())
                        } else {
                            result.append('\\')
                            // and 3 keeps two bits of the sign-extended shift, so byte 0xFF gives
                            // the digits 3, 7, 7 and the escape \377, while byte 0 gives \000.
                            val octal2 = b.toInt() shr 6 and 3
                            result.append((octal2 + 48).toChar())
                            val octal1 = b.toInt() shr 3 and 7
                            result.append((octal1 + 48).toChar())
                            val octal0 = b.toInt() and 7
                            result.append((octal0 + 48).toChar())
                        }
                    }
                }
            }
            return result.toString()
        }

        /**
         * Builds the error text, naming the value, for a value the saveable registry cannot store.
         */
        @JvmStatic
        fun notSaveableMessage(value: Any?): String {
            val sb = StringBuilder()
            sb.append(value)
            sb.append(" cannot be saved using the current SaveableStateRegistry. The default implementation only ")
            sb.append("supports types which can be stored inside the Bundle. Please consider implementing a custom ")
            sb.append("Saver for this class and pass it to rememberSaveable().")
            return sb.toString()
        }

        @JvmStatic
        fun contentTypeHints(contentType: AutofillContentType): Array<String> {
            // Throws ClassCastException when contentType is any AutofillContentType other than
            // HintContentType.
            return (contentType as HintContentType).hints.toTypedArray()
        }

        @JvmStatic
        fun contentTypeOf(hint: String): HintContentType {
            return HintContentType(UiKit.hintsOf(hint))
        }

        // Bit-trick estimate refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // The raw float bits, divided by 3 and offset by a fixed constant, give bits that
            // approximate the cube root.
            val xBits = java.lang.Float.floatToRawIntBits(x).toLong()

            val approxBits = java.lang.Float.intBitsToFloat(((xBits and 0x1FFFFFFFFL) / 3).toInt() + 709952852)

            // Each of these lines is one Newton step for z³ = x, computing z minus (z - x / z²) /
            // 3; for x = 8, an estimate of 2.1 becomes about 2.005 after one step.
            val p1 = approxBits - (approxBits - x / (approxBits * approxBits)) * 0.33333334f
            val z1 = p1 - (p1 - x / (p1 * p1)) * 0.33333334f

            return z1
        }

        /**
         * There is no clamping: fraction 0 gives start, 1 gives stop, 0.25 between 10 and 20 gives
         * 12.5, and fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        // Converts both packed int halves to floats and packs the float bits the same way.
        @JvmStatic
        fun swapFloatPairBits(key: Long): Long {
            // Example: a key holding the ints 3 and 4 returns the bits of 3.0f in the high half
            // and of 4.0f in the low half. The high int comes from an arithmetic shift, so a
            // negative int stays negative.
            val high = java.lang.Float.floatToRawIntBits((key shr 32).toInt().toFloat())
            val low = java.lang.Float.floatToRawIntBits((key and 0xFFFFFFFFL).toInt().toFloat())
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Rounds up, then converts: 2.1 gives 3, -2.1 gives -2, and an exact 4.0 stays 4.
         */
        @JvmStatic
        fun ceilToInt(x: Float): Int = Math.round(ceil(x.toDouble()).toFloat())

        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(a)
            val low = java.lang.Float.floatToRawIntBits(b)
            // a takes the high 32 bits and b the low 32 bits; masking the low int stops the sign
            // extension of a negative b from overwriting the high half.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Returns the first child that is an OverlayContainer; only when there is none is a new
         * one created with the group's context and appended as the last child.
         */
        @JvmStatic
        fun obtainOverlayContainer(group: ViewGroup): OverlayContainer {
            val childCount = group.childCount
            for (i in 0 until childCount) {
                val child = group.getChildAt(i)
                if (child is OverlayContainer) {
                    return child
                }
            }
            val container = OverlayContainer(group.context)
            group.addView(container)
            return container
        }

        /**
         * Returns the view itself when it is a ViewGroup, else the nearest ancestor ViewGroup.
         * Reaching a parent that is not a View, including null for a detached view, throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun findParentGroup(view: View): ViewGroup {
            var current: Any = view
            while (current !is ViewGroup) {
                val parent = (current as View).parent
                if (parent !is View) {
                    throw IllegalArgumentException(
                        "Couldn't find a valid parent for " + current +
                                ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
                    )
                }
                current = parent
            }
            return current
        }

        /**
         * Any encoder that is not a JsonEncoding throws IllegalStateException naming its class.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: ValueEncoder) {
            if ((encoder as? JsonEncoding) == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        /**
         * Applies the same check to decoders and returns the decoder cast to JsonDecoding for the
         * caller to use.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: ValueDecoder): JsonDecoding {
            val jsonDecoder = decoder as? JsonDecoding
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
                )
            }
            return jsonDecoder
        }

        /**
         * Copies progress fields into a TopSummary. The level fraction uses float division, so 30
         * of 120 points gives 0.25, and a toNext of 0 gives Infinity or NaN.
         */
        @JvmStatic
        fun toStatsSnapshot(state: ProgressState): TopSummary =
            TopSummary(
                state.streak.current,
                state.today.solved > 0,
                state.streak.freezes,
                state.today.solved,
                state.dailyGoal,
                state.unopenedChests.size,
                state.level.level,
                state.level.intoLevel.toFloat() / state.level.toNext,
            )

        /**
         * Puts each pair into a Bundle sized for the number of pairs, choosing the typed put by
         * runtime type; a later pair with the same key replaces the earlier one.
         */
        @JvmStatic
        fun toBundle(vararg pairs: kotlin.Pair<String, Any?>): Bundle {
            val result = Bundle(pairs.size)
            for (entry in pairs) {
                val key = entry.first
                val value = entry.second
                when (value) {
                    // The order of branches matters. null is stored as a null String, and boxed
                    // primitives and arrays are matched before Serializable, which both boxed
                    // primitives and Java arrays satisfy.
                    null -> result.putString(key, null as String?)
                    is Boolean -> result.putBoolean(key, value)
                    is kotlin.Byte -> result.putByte(key, value)
                    is kotlin.Char -> result.putChar(key, value)
                    is Double -> result.putDouble(key, value)
                    is Float -> result.putFloat(key, value)
                    is Int -> result.putInt(key, value)
                    is Long -> result.putLong(key, value)
                    is Short -> result.putShort(key, value)
                    is Bundle -> result.putBundle(key, value as Bundle?)
                    is CharSequence -> result.putCharSequence(key, value)
                    is Parcelable -> result.putParcelable(key, value)
                    is BooleanArray -> result.putBooleanArray(key, value)
                    is ByteArray -> result.putByteArray(key, value)
                    is CharArray -> result.putCharArray(key, value)
                    is kotlin.DoubleArray -> result.putDoubleArray(key, value)
                    is kotlin.FloatArray -> result.putFloatArray(key, value)
                    is kotlin.IntArray -> result.putIntArray(key, value)
                    is kotlin.LongArray -> result.putLongArray(key, value)
                    is kotlin.ShortArray -> result.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are typed by their element class, tested as Parcelable,
                        // then String, then CharSequence. A String array therefore goes to
                        // putStringArray, not putCharSequenceArray, and a Serializable element
                        // type stores the whole array as one Serializable.
                        val componentType = value::class.java.componentType
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            val castArray = value as Array<Parcelable>
                            result.putParcelableArray(key, castArray)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            val castArray = value as Array<String>
                            result.putStringArray(key, castArray)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            val castArray = value as Array<CharSequence>
                            result.putCharSequenceArray(key, castArray)
                        } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                            val castArray = value as Serializable
                            result.putSerializable(key, castArray)
                        } else {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type ${canonicalName} for key \"$key\"")
                        }
                    }
                    is Serializable -> result.putSerializable(key, value)
                    is IBinder -> result.putBinder(key, value)
                    is android.util.Size -> result.putSize(key, value)
                    is SizeF -> result.putSizeF(key, value)
                    else -> {
                        // Any value left unmatched throws IllegalArgumentException with its
                        // canonical class name and the key.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type ${canonicalName} for key \"$key\"")
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun requireHyphenAt(text: String, index: Int) {
            // An index outside the string throws StringIndexOutOfBoundsException from the
            // character lookup before any message is built.
            if (text[index] != '-') {
                val message = Concat.startBuilder("Expected '-' (hyphen) at index ", index, ", but was '")
                    .append(text[index]).append('\'').toString()
                throw IllegalArgumentException(message)
            }
        }

        /**
         * A null argument is ignored, and only an IOException from close is swallowed; other
         * exceptions still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (_: IOException) {
                }
            }
        }

        @JvmStatic
        fun clampDouble(value: Double, min: Double, max: Double): Double {
            // An empty range (min above max) throws, and min equal to max returns that bound. With
            // a NaN value both comparisons are false, so NaN is returned.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            // Same rules for Float, NaN included; coerceInFloat delegates here.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // Same bounds check for Int: clampInt(15, 0, 10) gives 10, and clampInt(-3, 0, 10)
            // gives 0.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampLong(value: Long, min: Long, max: Long): Long {
            // Long variant with the same bounds check; coerceInLong delegates here.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // clampFloat and clampLong under the names BoardDrawer and the analytics events call them by
        @JvmStatic
        fun coerceInFloat(value: Float, min: Float, max: Float): Float = clampFloat(value, min, max)

        @JvmStatic
        fun coerceInLong(value: Long, min: Long, max: Long): Long = clampLong(value, min, max)

        /**
         * Hands each translated text to the semantics node whose virtual id matches, through that
         * node's translatedText action.
         */
        @JvmStatic
        fun applyTranslationResponses(host: SemanticsHost, responses: LongSparseArray<ViewTranslationResponse>) {
            for (i in 0 until responses.size()) {
                val virtualId = responses.keyAt(i)
                // A null response, text, node entry, node, action or handler skips that response
                // silently and moves on to the next one.
                val response = responses.get(virtualId) ?: continue
                val translatedText = TranslationCompat.textValue(response)?.text ?: continue
                // The Long key is narrowed to Int for the lookup, so only ids within Int range can
                // match.
                val semanticsLookup = host.currentNodes().lookup(virtualId.toInt()) as SemanticsEntry? ?: continue
                val node = semanticsLookup.node ?: continue
                val translation = node.config.props.get(SemanticActions.translatedText) as ActionValue? ?: continue
                val callback = translation.handler as ((AnnotatedText) -> Any?)? ?: continue
                // The text is wrapped as a plain AnnotatedText built from its string form, so any
                // spans in the response are not passed on.
                callback(AnnotatedText(translatedText.toString()))
            }
        }
    }
}
