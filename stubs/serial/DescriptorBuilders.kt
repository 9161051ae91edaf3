// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt (readable name): buildSerialDescriptor.
package serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds with no elements, wrapping the result in descriptors.Descriptor.
 */
object DescriptorBuilders {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildSerialDescriptor(name: String, kind: SerialKind, typeParameters: Array<out SerialDescriptor>): descriptors.Descriptor =
        descriptors.Descriptor(buildSerialDescriptor(name, kind, *typeParameters))
}
