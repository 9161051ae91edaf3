// WorkManager / Room names that WorkHelpers' inlined WorkManagerImpl set-up uses unqualified, and
// the minified RoomDatabase members it reads (R8 names c, e, g, h, i, j, k, f, b, r). Those members
// are private or protected in Room, so they are reached by reflection on the real fields/methods.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.Context
import androidx.room.DelegatingOpenHelper
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import java.util.concurrent.Executor

/** androidx.work.impl.Schedulers' TAG. */
object SchedulerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Schedulers")
}

/** The fixed WorkDatabase migrations (WorkDatabaseMigrations.kt). */
object SchemaMigrations {
    val migration1To2: Migration get() = androidx.work.impl.Migration_1_2
    val migration3To4: Migration get() = androidx.work.impl.Migration_3_4
    val migration4To5: Migration get() = androidx.work.impl.Migration_4_5
    val migration6To7: Migration get() = androidx.work.impl.Migration_6_7
    val migration7To8: Migration get() = androidx.work.impl.Migration_7_8
    val migration8To9: Migration get() = androidx.work.impl.Migration_8_9
    val migration11To12: Migration get() = androidx.work.impl.Migration_11_12
    val migration12To13: Migration get() = androidx.work.impl.Migration_12_13
    val migration15To16: Migration get() = androidx.work.impl.Migration_15_16
    val migration16To17: Migration get() = androidx.work.impl.Migration_16_17
}

/** The migrations that need a Context: RescheduleMigration, and WorkMigration9To10. */
@Suppress("FunctionName")
fun ContextMigration(context: Context, startVersion: Int, endVersion: Int): Migration =
    androidx.work.impl.RescheduleMigration(context, startVersion, endVersion)

@Suppress("FunctionName")
fun ContextMigration(context: Context): Migration = androidx.work.impl.WorkMigration9To10(context)

/** WorkDatabase.create's open-helper factory: no-backup directory, data loss allowed on recovery. */
@Suppress("FunctionName")
fun WorkDatabaseHelperFactory(context: Context): SupportSQLiteOpenHelper.Factory =
    SupportSQLiteOpenHelper.Factory { configuration ->
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

/** Logger's minimum level (its subclasses keep it in mLoggingLevel). */
val Logger.minLevel: Int
    get() = generateSequence<Class<*>>(javaClass) { it.superclass }
        .mapNotNull { runCatching { it.getDeclaredField("mLoggingLevel") }.getOrNull() }
        .firstOrNull()?.let { it.isAccessible = true; it.getInt(this) } ?: android.util.Log.DEBUG

fun RoomDatabase.MigrationContainer.add(migration: Migration) = addMigrations(migration)

/**
 * Each read or write looks the field up again by reflection on RoomDatabase itself, so a field
 * name that the class does not declare throws NoSuchFieldException when the code runs, where a
 * direct member access would have failed to compile.
 */
private fun field(name: String) = RoomDatabase::class.java.getDeclaredField(name).apply { isAccessible = true }

/** internalOpenHelper */
var RoomDatabase.c: SupportSQLiteOpenHelper
    get() = field("internalOpenHelper").get(this) as SupportSQLiteOpenHelper
    set(value) = field("internalOpenHelper").set(this, value)

/** createOpenHelper(configuration) */
fun RoomDatabase.e(configuration: room.DatabaseConfiguration): SupportSQLiteOpenHelper =
    RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration::class.java)
        .apply { isAccessible = true }.invoke(this, configuration.toRoom()) as SupportSQLiteOpenHelper

/** allowMainThreadQueries */
var RoomDatabase.e: Boolean
    get() = field("allowMainThreadQueries").getBoolean(this)
    set(value) = field("allowMainThreadQueries").setBoolean(this, value)

/** getRequiredAutoMigrationSpecs() */
fun RoomDatabase.i(): Set<Class<out AutoMigrationSpec>> = getRequiredAutoMigrationSpecs()

/** autoMigrationSpecs */
@Suppress("UNCHECKED_CAST")
val RoomDatabase.g: MutableMap<Class<*>, AutoMigrationSpec>
    get() = field("autoMigrationSpecs").get(this) as MutableMap<Class<*>, AutoMigrationSpec>

/** getAutoMigrations(specs) */
@Suppress("UNCHECKED_CAST")
fun RoomDatabase.g(specs: Map<Class<*>, AutoMigrationSpec>): List<Migration> =
    getAutoMigrations(specs as Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>)

/** getOpenHelper() */
fun RoomDatabase.h(): SupportSQLiteOpenHelper = openHelper

/** mCallbacks */
var RoomDatabase.f: List<RoomDatabase.Callback>?
    @Suppress("UNCHECKED_CAST")
    get() = field("mCallbacks").get(this) as List<RoomDatabase.Callback>?
    set(value) = field("mCallbacks").set(this, value)

/** internalQueryExecutor */
var RoomDatabase.b: Executor
    get() = field("internalQueryExecutor").get(this) as Executor
    set(value) = field("internalQueryExecutor").set(this, value)

/** getRequiredTypeConverters() */
fun RoomDatabase.j(): Map<Class<*>, List<Class<*>>> {
    @Suppress("UNCHECKED_CAST")
    return RoomDatabase::class.java.getDeclaredMethod("getRequiredTypeConverters")
        .apply { isAccessible = true }.invoke(this) as Map<Class<*>, List<Class<*>>>
}

/** typeConverters */
@Suppress("UNCHECKED_CAST")
val RoomDatabase.k: MutableMap<Class<*>, Any>
    get() = field("typeConverters").get(this) as MutableMap<Class<*>, Any>

/** unwrapOpenHelper(klass, helper): the helper, or the one it delegates to, of that class. */
@Suppress("UNCHECKED_CAST")
fun <T> WorkDatabase.Companion.r(klass: Class<T>, helper: SupportSQLiteOpenHelper): T? {
    var current: SupportSQLiteOpenHelper? = helper
    while (current != null) {
        if (klass.isInstance(current)) return current as T
        current = (current as? DelegatingOpenHelper)?.delegate
    }
    return null
}
