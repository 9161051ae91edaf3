// androidx.room.DatabaseConfiguration with the journal mode as an int (1 automatic, 2 truncate,
// 3 write-ahead logging), as WorkHelpers' inlined build() makes it; toRoom() gives the real one.
package room

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

class DatabaseConfiguration(
    val context: Context,
    val name: String?,
    val factory: SupportSQLiteOpenHelper.Factory,
    val migrationContainer: RoomDatabase.MigrationContainer,
    val callbacks: List<RoomDatabase.Callback>?,
    val allowMainThreadQueries: Boolean,
    val journalMode: Int,
    val queryExecutor: Executor,
    val transactionExecutor: Executor,
    val requireMigration: Boolean,
    val allowDestructiveMigrationOnDowngrade: Boolean,
    val migrationNotRequiredFrom: Set<Int>?,
    val typeConverters: List<Any>,
    val autoMigrationSpecs: List<AutoMigrationSpec>
) {
    /**
     * The multi-instance invalidation intent, the prepackaged-database asset, file, stream and
     * callback all go in as null, so unlike a Room-built configuration this one never carries
     * them.
     */
    fun toRoom(): androidx.room.DatabaseConfiguration = androidx.room.DatabaseConfiguration(
        context, name, factory, migrationContainer, callbacks, allowMainThreadQueries,
        when (journalMode) {
            2 -> RoomDatabase.JournalMode.TRUNCATE
            3 -> RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            else -> RoomDatabase.JournalMode.AUTOMATIC
        },
        queryExecutor, transactionExecutor, null, requireMigration, allowDestructiveMigrationOnDowngrade,
        migrationNotRequiredFrom, null, null, null, null, typeConverters, autoMigrationSpecs
    )
}
