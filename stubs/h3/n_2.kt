// kotlinx-serialization-json's JsonElementSerializer descriptor providers under their minified name:
// kind 0 JsonObject, 1 JsonArray.
package h3

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class n_2(private val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        0 -> JsonObject.serializer().descriptor
        1 -> JsonArray.serializer().descriptor
        else -> throw IllegalArgumentException("kind $kind")
    }
}
