// androidx.room.RoomDatabase.Builder's state (context, name and the fields build() reads), in the
// open-field form of WorkHelpers' inlined Room.databaseBuilder(...).build().
package room

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

class DatabaseBuilder(val context: Context, val name: String?) {
    val callbacks: MutableList<RoomDatabase.Callback> = ArrayList()
    val typeConverters: MutableList<Any> = ArrayList()
    val autoMigrationSpecs: MutableList<AutoMigrationSpec> = ArrayList()
    var queryExecutor: Executor? = null
    var transactionExecutor: Executor? = null
    var openHelperFactory: SupportSQLiteOpenHelper.Factory? = null
    var allowMainThreadQueries = false

    /** 1 automatic, 2 truncate, 3 write-ahead logging. */
    var journalMode = 1
    var requireMigration = true
    var allowDestructiveMigrationOnDowngrade = false
    var autoCloseTimeout = -1L
    val migrationContainer = RoomDatabase.MigrationContainer()
    val migrationsNotRequiredFrom: MutableSet<Int> = LinkedHashSet()
    var migrationStartAndEndVersions: MutableSet<Int>? = null

    /**
     * Room's Builder has addMigrations, which takes any number of migrations and returns the
     * builder; this stub takes one and returns nothing, but records both versions alike.
     */
    fun addMigration(migration: Migration) {
        val versions = migrationStartAndEndVersions ?: HashSet<Int>().also { migrationStartAndEndVersions = it }
        versions.add(migration.startVersion)
        versions.add(migration.endVersion)
        migrationContainer.addMigrations(migration)
    }
}
