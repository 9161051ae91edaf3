// Stands for kotlin.jvm.internal.TypeIntrinsics (readable name): checkArity = isFunctionOfArity.
package jvmsupport

import kotlin.jvm.internal.TypeIntrinsics

object TypeChecks {
    @JvmStatic
    fun checkArity(arity: Int, obj: Any?): Boolean = TypeIntrinsics.isFunctionOfArity(obj, arity)
}
