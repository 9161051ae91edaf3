// Stands for kotlinx.serialization.SerializationStrategy (readable name; descriptor() = descriptor).
package codec

typealias ValueStrategy = kotlinx.serialization.SerializationStrategy<Any?>
