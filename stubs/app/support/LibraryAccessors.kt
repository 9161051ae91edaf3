// Library members that WorkHelpers' copied code reads but that are private in the library, given
// here through public API under the same names: androidx.work.Data.values (its key-value map),
// RoomDatabase.MigrationContainer.migrations (getMigrations()) and Compose ui's private
// MutableVector<Modifier.Node>.pop() (remove the last node, null when empty).
package app.support

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.work.Data

val Data.values: Map<String, Any?> get() = keyValueMap

val RoomDatabase.MigrationContainer.migrations: Map<Int, Map<Int, Migration>> get() = getMigrations()

fun MutableVector<Modifier.Node>?.pop(): Modifier.Node? = if (this == null || isEmpty()) null else removeAt(size - 1)
