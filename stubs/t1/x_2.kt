// Stands for the block that navigation-compose's NavHost launches while a predictive back gesture
// moves (minified): it seeks the screen transition to the gesture's progress, toward the entry below.
package t1

import app.suspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class x_2(value: Float, animation: n.b0_2, entry: s1.d_2, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by suspendBlock({ animation.real.seekTo(value, entry.real) })
