// kotlinx.serialization.json.JsonBuilder under its minified name.
package h3

typealias h_2 = kotlinx.serialization.json.JsonBuilder
