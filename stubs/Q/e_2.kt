// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (minified): new e_2(key, block, tracked).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * A composable lambda whose block is project code: the real ComposableLambdaImpl runs the
 * restart group, and [Block] hands the block the composer wrapped as I.o_2.
 */
class e_2 private constructor(private val impl: ComposableLambdaImpl) :
    ComposableLambda by impl, composable.ComposableContent {

    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, Block(block)))

    fun update(block: Any) = impl.update(Block(block))

    /**
     * Hands a project block (a Function2..Function5 whose composer comes second to last) the
     * composer wrapped, so it may cast it to I.o_2. Equal when the blocks are, so an unchanged
     * block doesn't invalidate the lambda.
     */
    @Suppress("UNCHECKED_CAST")
    class Block(@JvmField val block: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        private fun c(composer: Any?): Any? = if (composer is Composer) I.o_2.wrap(composer) else composer

        override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(c(p1), p2)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, c(p2), p3)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, c(p3), p4)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, c(p4), p5)

        override fun equals(other: Any?) = other is Block && other.block == block

        override fun hashCode() = block.hashCode()
    }
}
