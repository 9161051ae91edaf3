// Stands for androidx.compose.runtime.internal.ComposableLambdaKt (minified): d is rememberComposableLambda.
package Q

import androidx.compose.runtime.Composer

object k_2 {
    /** rememberComposableLambda(key, tracked = true, block): kept in a slot, its block updated. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): e_2 {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = e_2(key, block, true)
            composer.updateRememberedValue(lambda)
        }
        return (lambda as e_2).also { it.update(block) }
    }
}
