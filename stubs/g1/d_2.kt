@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The initializer of androidx.datastore.core.DataMigrationInitializer.getInitializer, under its
// minified name: runs the given migrations when the store first reads its data.
package g1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class d_2(migrations: List<*>, completion: Continuation<*>?) : (Any?, Continuation<Unit>) -> Any? {
    private val initializer = DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Preferences>>)
        as (Any?, Continuation<Unit>) -> Any?

    override fun invoke(api: Any?, continuation: Continuation<Unit>): Any? = initializer(api, continuation)
}
