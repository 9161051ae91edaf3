// Stands for kotlinx.serialization.json.JsonEncoder (readable name).
package json

typealias JsonEncoding = kotlinx.serialization.json.JsonEncoder
