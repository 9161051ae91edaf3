// Stands for androidx.savedstate's SavedStateReaderKt.keyOrValueNotFoundError (invented package).
@file:JvmName("SavedStateErrors")

package errors

fun throwInvalidSavedState(key: String): Nothing =
    throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
