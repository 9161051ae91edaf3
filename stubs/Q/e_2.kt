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
class e_2 private constructor(private val impl: ComposableLambdaImpl, private val blockArity: Int) :
    ComposableLambda by impl, composable.ComposableContent, kotlin.jvm.internal.FunctionBase<Any?> {

    constructor(key: Int, block: Any, tracked: Boolean) :
        this(ComposableLambdaImpl(key, tracked, Block.of(block)), Block.arity(block))

    /** The project block's arity, so that a Kotlin cast to that function type passes (a ComposableLambda is
     *  every FunctionN, and Kotlin would otherwise take the first, 2). */
    override val arity: Int get() = blockArity

    fun update(block: Any) = impl.update(Block.of(block))

    /**
     * Hands a project block (a Function2..Function5 whose composer comes second to last) the
     * composer wrapped, so it may cast it to I.o_2. Equal when the blocks are, so an unchanged
     * block doesn't invalidate the lambda. One class per arity, since Kotlin checks a lambda's
     * arity before calling it: [of] picks the block's own.
     */
    abstract class Block(@JvmField val block: Any) {
        protected fun c(composer: Any?): Any? = if (composer is Composer) I.o_2.wrap(composer) else composer

        override fun equals(other: Any?) = other is Block && other.javaClass == javaClass && other.block == block

        override fun hashCode() = block.hashCode()

        companion object {
            @JvmStatic
            fun of(block: Any): Any = when (arity(block)) {
                3 -> Block3(block)
                4 -> Block4(block)
                5 -> Block5(block)
                else -> Block2(block)
            }

            fun arity(block: Any): Int = when (block) {
                is kotlin.jvm.internal.FunctionBase<*> -> block.arity
                is Function5<*, *, *, *, *, *> -> 5
                is Function4<*, *, *, *, *> -> 4
                is Function3<*, *, *, *> -> 3
                else -> 2
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Block2(block: Any) : Block(block), Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(c(p1), p2)
    }

    @Suppress("UNCHECKED_CAST")
    class Block3(block: Any) : Block(block), Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, c(p2), p3)
    }

    @Suppress("UNCHECKED_CAST")
    class Block4(block: Any) : Block(block), Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, c(p3), p4)
    }

    @Suppress("UNCHECKED_CAST")
    class Block5(block: Any) : Block(block), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            (block as (Any?, Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, c(p4), p5)
    }
}
