// Stands for the restore fields of androidx.navigation.NavController (invented package; private there), one
// holder per context: what NavController.restoreState(bundle) read back, kept until the graph is set.
package navhost

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import nav.NavEntryState
import java.util.WeakHashMap

class NavComponentHolder private constructor(@JvmField val context: Context) {
    @JvmField val navigator = RestoredState()

    @JvmField var deepLinkHandled = false

    class RestoredState {
        @JvmField var savedNavigatorState: Bundle? = null
        @JvmField var savedBackStack: Array<Parcelable>? = null
        @JvmField val backStackMap = mutableMapOf<Int, String?>()
        @JvmField val backStackStates = mutableMapOf<String, ArrayDeque<NavEntryState>>()
    }

    companion object {
        private val holders = WeakHashMap<Context, NavComponentHolder>()

        @JvmStatic
        fun get(context: Context): NavComponentHolder = synchronized(holders) { holders.getOrPut(context) { NavComponentHolder(context) } }
    }
}
