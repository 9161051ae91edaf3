// Stands for androidx.navigation.NavBackStackEntryState (invented package; internal there): one saved back
// stack entry as read back from a saved-state bundle.
package nav

import android.os.Parcelable

class NavEntryState(@JvmField val saved: Parcelable)
