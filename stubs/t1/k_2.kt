// Stands for the DisposableEffect of navigation-compose's PopulateVisibleList (minified): while in the
// composition it observes [entry]'s lifecycle and keeps [visible] holding the entry from ON_START to
// ON_STOP (always, in inspection mode).
package t1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class k_2(private val visible: S.s_2<s1.d_2>, private val entry: s1.d_2, private val inPreview: Boolean) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (inPreview && !visible.contains(entry)) visible.add(entry)
            if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
            if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
        }
        entry.real.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = entry.real.lifecycle.removeObserver(observer)
        }
    }
}
