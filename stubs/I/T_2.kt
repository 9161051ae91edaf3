// Stands for runtime's LaunchedEffectImpl (minified): the remembered effect that runs [block] in a scope
// of [parentContext] once remembered, and cancels it when forgotten.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import androidx.compose.runtime.LaunchedEffectImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
fun T_2(parentContext: CoroutineContext, block: Function2<*, *, *>): Any =
    LaunchedEffectImpl(parentContext, block as suspend CoroutineScope.() -> Unit)
