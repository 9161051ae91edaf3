@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// kotlinx-serialization-json's StringOps under its minified name: a(builder, value) = printQuoted.
package i3

import kotlinx.serialization.json.internal.printQuoted

object s_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
