// Stands for kotlinx.serialization.json.JsonDecoder (readable name).
package json

typealias JsonDecoding = kotlinx.serialization.json.JsonDecoder
