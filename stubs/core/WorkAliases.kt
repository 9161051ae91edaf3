// androidx.work / Room classes under the invented names WorkHelpers imports them by.
package core

typealias WorkConfiguration = androidx.work.Configuration

typealias WorkData = androidx.work.Data

typealias WorkLogger = androidx.work.Logger

typealias MigrationContainer = androidx.room.RoomDatabase.MigrationContainer
