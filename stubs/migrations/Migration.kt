// androidx.room.migration.Migration under the invented name WorkHelpers uses.
package migrations

typealias Migration = androidx.room.migration.Migration
