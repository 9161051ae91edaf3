// androidx.datastore.core.InitializerApi (internal in DataStore) and the transform that
// DataMigrationInitializer.runMigrations hands to it, under the names WorkHelpers uses.
package datastore

import androidx.datastore.core.DataMigration

interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Runs each migration that wants to run, in order, and queues its cleanUp. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MigrationTransform(migrations: List<Any?>, cleanUps: MutableList<suspend () -> Unit>, completion: Any?): suspend (Any?) -> Any? =
    { start ->
        var data = start
        for (item in migrations) {
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
