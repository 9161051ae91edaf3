// Stands for kotlinx.serialization.descriptors.SerialDescriptor (readable name in BadgeActionProvider):
// a descriptor that hands every call on to the real one it holds.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class Descriptor(@JvmField val real: SerialDescriptor) : SerialDescriptor by real
