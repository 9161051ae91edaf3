// androidx.work.Data's file-level constants (Data_.kt: the private TAG) under the invented name
// WorkHelpers uses.
package core

import androidx.work.Logger

object DataConstants {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Data")
}
