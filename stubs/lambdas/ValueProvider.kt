@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// A merged kotlinx-serialization-json lambda under an invented name: the descriptor providers of
// JsonElementSerializer (kind 27 JsonPrimitive, 28 JsonNull, 29 JsonLiteral).
package lambdas

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class ValueProvider(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        27 -> JsonPrimitive.serializer().descriptor
        28 -> JsonNull.serializer().descriptor
        29 -> JsonLiteralSerializer.descriptor
        else -> throw IllegalArgumentException("kind $kind")
    }
}
