// Room's internal open-helper wrappers under the invented names WorkHelpers uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package room

typealias ClosingOpenHelper = androidx.room.AutoClosingRoomOpenHelper

typealias CopyingOpenHelper = androidx.room.SQLiteCopyOpenHelper
