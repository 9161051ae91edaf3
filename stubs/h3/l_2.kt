// kotlinx.serialization.json.JsonElement under its minified name.
package h3

typealias l_2 = kotlinx.serialization.json.JsonElement
