// Stands for kotlinx.serialization.encoding.Decoder (readable name).
package codec

typealias ValueDecoder = kotlinx.serialization.encoding.Decoder
