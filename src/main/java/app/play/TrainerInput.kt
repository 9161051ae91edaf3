package app.play

import app.chess.PieceType
import app.chess.Square
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The board's input callbacks: references to [receiver]'s handlers (the view model), picked by
 * [kind]: 1 onTap(square), 2 onDragStart(square), 3 onPromotion(piece) — Function1, as the functions.Callback
 * that the board's tap handlers cast to — and the Function2 onDrop(from, to).
 */
class TrainerInput(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), functions.Callback, G2.e_2 {

    private val viewModel get() = boundReceiver as TrainerViewModel

    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> viewModel.onTap(p1 as Square)
        2 -> viewModel.onDragStart(p1 as Square)
        else -> viewModel.onPromotion(p1 as PieceType?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = viewModel.onDrop((p1 as Square).index, (p2 as Square).index)
}
