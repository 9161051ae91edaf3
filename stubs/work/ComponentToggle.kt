// androidx.work.impl.utils.PackageManagerHelper under the name WorkHelpers uses.
package work

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object ComponentToggle {
    fun setEnabled(context: Context, klass: Class<*>, enabled: Boolean) =
        PackageManagerHelper.setComponentEnabled(context, klass, enabled)
}
