// Stands for kotlinx.serialization.encoding.Encoder (readable name).
package codec

typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
