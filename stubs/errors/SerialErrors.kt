// Stands for kotlinx.serialization's throwSubtypeNotRegistered (readable name).
package errors

import kotlinx.serialization.SerializationException

object SerialErrors {
    @JvmStatic
    fun report(subClassName: String?, baseClassName: String): Nothing =
        throw SerializationException("Serializer for subclass '$subClassName' is not found in the polymorphic scope of '$baseClassName'.")
}
