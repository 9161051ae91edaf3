// Stands for androidx.savedstate's SavedStateReader getters (invented package): a value under the key, or
// errors.throwInvalidSavedState when it is missing or of another type.
@file:JvmName("SavedStateReaders")

package helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import errors.throwInvalidSavedState

fun Bundle.requireBundle(key: String): Bundle = getBundle(key) ?: throwInvalidSavedState(key)

fun Bundle.requireParcelableList(key: String): List<Parcelable> =
    BundleCompat.getParcelableArrayList(this, key, Parcelable::class.java) ?: throwInvalidSavedState(key)
