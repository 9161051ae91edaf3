// Stands for androidx.compose.runtime.snapshots.SnapshotStateList (minified), holding the real one.
package S

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class s_2<T>(@JvmField val real: SnapshotStateList<T>) : MutableList<T> by real {
    constructor() : this(mutableStateListOf())

    override fun equals(other: Any?) = other is s_2<*> && other.real == real

    override fun hashCode() = real.hashCode()

    override fun toString() = real.toString()
}
