// androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory under the name (and R8 kind
// argument) WorkHelpers uses.
package storage

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SqliteHelperFactory(kind: Int): SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
