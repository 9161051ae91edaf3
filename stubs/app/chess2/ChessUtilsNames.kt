// The members ChessUtils' library bodies call under other names than the real classes give them
// (see the typealiases in autofill, codec, draw, locale, saveable, saving, semantics, host,
// platform, slots, units): each hands on to the real member.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.chess2

import androidx.collection.IntObjectMap
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.autofill.contentHints
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.datastore.preferences.protobuf.ByteString
import kotlinx.serialization.SerializationStrategy

internal val ContentType.hints: List<String> get() = contentHints.toList()

internal fun SerializationStrategy<*>.descriptor() = descriptor

internal fun DrawScope.drawContext() = drawContext

internal fun Density.fontScale(): Float = fontScale

internal fun Density.toPx(fontSize: Long): Float = TextUnit(fontSize).toPx()

internal fun Density.toSp(px: Float): Long = px.toSp().packedValue

internal val LocaleList.items: List<Locale> get() = localeList

internal val Locale.locale: java.util.Locale get() = platformLocale

internal fun SaveableStateRegistry.consume(key: String): Any? = consumeRestored(key)

/**
 * A null value fails the cast and throws here, whereas Saver.restore itself accepts only a
 * non-null value.
 */
@Suppress("UNCHECKED_CAST")
internal val Saver<Any?, Any>.restore: (Any?) -> Any? get() = { value -> restore(value as Any) }

internal val Operations.slots: Array<Any?> get() = objectArgs

internal val Operations.slotsEnd: Int get() = objectArgsSize

internal val Operations.frames: Array<Operation> get() = opCodes

internal val Operations.depth: Int get() = opCodesSize

internal val Operation.start: Int get() = objects

internal fun AndroidContentCaptureManager.currentNodes(): IntObjectMap<SemanticsNodeWithAdjustedBounds> = currentSemanticsNodes

internal fun <V> IntObjectMap<V>.lookup(key: Int): V? = get(key)

internal val SemanticsNodeWithAdjustedBounds.node: SemanticsNode? get() = semanticsNode

internal val SemanticsNode.config get() = unmergedConfig

internal val AccessibilityAction<*>.handler get() = action

internal fun ByteString.a(index: Int): Byte = byteAt(index)
