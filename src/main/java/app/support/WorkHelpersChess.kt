/*
 * Move helpers for the chess code, compiled into the WorkHelpers facade: they tell castling and
 * captures apart, add step, sliding and pawn moves to a caller's list, and play a move onto a new
 * Board. Castling is written as the king moving onto its own rook's square, so isCapture and
 * applyMove both ask isCastling first. Squares are indices with file = index and 7 and rank =
 * index shr 3. The generators test only board edges and occupancy, not whether the mover's king is
 * left in check.
 */
@file:JvmMultifileClass
@file:JvmName("WorkHelpers")

package app.support

import app.chess.Board
import app.chess.Move
import app.chess.Piece
import app.chess.PieceType
import app.chess.Square
import chess.GameState
import chess.Promotions

/**
 * Castling is ruled out first because its target holds the mover's own rook. An empty target still
 * counts as a capture when a pawn lands on state.enPassant, as in exd6 en passant onto the empty
 * d6.
 */
fun isCapture(state: GameState, move: Move): Boolean {
    val board = state.board
    if (!isCastling(board, move)) {
        val squares = board.squares
        val to = Square(move.to)
        if (squares[to.index] == null) {
            val piece = squares[move.from]
            if (piece?.type != PieceType.PAWN || to != state.enPassant) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * True only when a king lands on a rook of its own colour, which is how castling moves are
 * written. An empty from square or an empty target gives false.
 */
fun isCastling(board: Board, move: Move): Boolean {
    val squares = board.squares
    val piece = squares[move.from]
    if (piece != null) {
        val target = squares[move.to]
        if (target != null) {
            if (piece.type == PieceType.KING && target.color == piece.color) {
                if (target.type == PieceType.ROOK) {
                    return true
                }
            }
        }
    }
    return false
}

fun isCastlingMove(board: Board, move: Move): Boolean = isCastling(board, move)

// Square indices reach these from Java move generation as plain ints.
fun addStepMoves(state: GameState, from: Int, offsets: List<Pair<Int, Int>>, moves: ArrayList<Move>) =
    addStepMoves(state, Square(from), offsets, moves)

/**
 * Each (dx, dy) is added to the from file and rank, and off-board targets are dropped. A target
 * counts when it is empty (null colour) or when the side not to move holds it.
 */
fun addStepMoves(state: GameState, from: Square, offsets: List<Pair<Int, Int>>, moves: ArrayList<Move>) {
    for ((dx, dy) in offsets) {
        val target = squareAt((from.index and 7) + dx, (from.index shr 3) + dy)
        if (target != null) {
            val piece = state.board.squares[target.index]
            if (piece?.color != state.sideToMove) {
                moves.add(Move(from, target, null))
            }
        }
    }
}

fun isCastlingPathClear(board: Board, kingFrom: Int, rookFrom: Int, fileA: Int, fileB: Int, rank: Int): Boolean =
    isRankPathClear(board, Square(kingFrom), Square(rookFrom), fileA, fileB, rank)

/**
 * Walks every file from the smaller bound to the larger one on rank, both included, and skips the
 * castling king's and rook's own squares. For example, fileA 5 and fileB 6 on rank 0 check f1 and
 * g1.
 */
fun isRankPathClear(board: Board, kingFrom: Square, rookFrom: Square, fileA: Int, fileB: Int, rank: Int): Boolean {
    var file = minOf(fileA, fileB)
    val lastFile = maxOf(fileA, fileB)
    if (file <= lastFile) {
        while (true) {
            val square = Square.of(file, rank)
            if (square != kingFrom && square != rookFrom && board.squares[square.index] != null) {
                return false
            }
            if (file == lastFile) {
                break
            }
            file++
        }
        return true
    }
    return true
}

fun addSlidingMoves(state: GameState, from: Int, directions: List<Pair<Int, Int>>, moves: ArrayList<Move>) =
    addSlidingMoves(state, Square(from), directions, moves)

fun addSlidingMoves(state: GameState, from: Square, directions: List<Pair<Int, Int>>, moves: ArrayList<Move>) {
    for ((dx, dy) in directions) {
        // The file starts one step out and the rank steps at the top of the loop, so each pass
        // looks at the next square of the ray. The ray stops at the first piece, which is added
        // only if it is the opponent's. From a1 with (0, 1), the moves are a2, a3 and so on until
        // a piece blocks.
        var file = (from.index and 7) + dx
        var rank = from.index shr 3
        while (true) {
            rank += dy
            if (file < 0 || file >= 8 || rank < 0 || rank >= 8) {
                break
            }
            val target = Square.of(file, rank)
            val piece = state.board.squares[target.index]
            if (piece == null) {
                moves.add(Move(from, target, null))
                file += dx
                continue
            }
            val side = state.sideToMove
            if (piece.color != side) {
                moves.add(Move(from, target, null))
            }
            break
        }
    }
}

fun squareAt(file: Int, rank: Int): Square? {
    if (file >= 0 && file < 8 && rank >= 0 && rank < 8) {
        return Square.of(file, rank)
    }
    return null
}

fun addPawnMoves(from: Int, to: Int, promotionRank: Int, moves: ArrayList<Move>) =
    addPawnMoves(Square(from), Square(to), promotionRank, moves)

fun addPawnMoves(from: Square, to: Square, promotionRank: Int, moves: ArrayList<Move>) {
    // A pawn that reaches promotionRank gives one move for each type in Promotions.pieceTypes
    // instead of a plain move.
    if (to.index shr 3 == promotionRank) {
        for (type in Promotions.pieceTypes) {
            moves.add(Move(from, to, type))
        }
        return
    }
    moves.add(Move(from, to, null))
}

/**
 * Builds the result from a copy of the squares and leaves the given board as it was. Throws
 * IllegalArgumentException when the from square is empty.
 */
fun applyMove(board: Board, move: Move, enPassant: Square?): Board {
    val squares = board.squares
    val from = Square(move.from)
    var piece = squares[from.index]
        ?: throw IllegalArgumentException("\u041d\u0435\u0442 \u0444\u0438\u0433\u0443\u0440\u044b \u043d\u0430 " + from)
    val to = Square(move.to)
    if (isCastling(board, move)) {
        // The king goes to the g or c file and the rook to the f or d file. For example, e1 onto
        // h1 puts the king on g1 and the rook on f1, and e1 onto a1 puts them on c1 and d1.
        val kingSide = (to.index and 7) > (from.index and 7)
        val rank = from.index shr 3
        val kingTarget = Square.of(if (kingSide) 6 else 2, rank)
        val rookTarget = Square.of(if (kingSide) 5 else 3, rank)
        val rook = squares[to.index] ?: throw IllegalArgumentException("Required value was null.")
        val updated = squares.copyOf()
        updated[from.index] = null
        updated[to.index] = null
        updated[kingTarget.index] = piece
        updated[rookTarget.index] = rook
        return Board(updated)
    }
    val updated = squares.copyOf()
    updated[from.index] = null
    // A pawn reaching the empty en passant square removes the pawn beside it on the from rank. For
    // example, e5 to d6 clears d5 (file 3, rank 4, index 35).
    if (piece.type == PieceType.PAWN && to == enPassant && updated[to.index] == null) {
        updated[Square.of(to.index and 7, from.index shr 3).index] = null
    }
    val promotion = move.promotion
    // Promotion swaps in a piece of the promoted type and the same colour.
    if (promotion != null) {
        piece = Piece.of(piece.color, promotion)
    }
    updated[to.index] = piece
    return Board(updated)
}

/**
 * Kotlin can't name the WorkHelpers facade class, so Kotlin callers that write
 * `WorkHelpers.isCastlingMove(...)` reach these helpers through this object.
 */
object ChessHelpers {
    fun isCastlingMove(board: Board, move: Move): Boolean = app.support.isCastlingMove(board, move)

    fun isCapture(state: GameState, move: Move): Boolean = app.support.isCapture(state, move)
}

typealias WorkHelpers = ChessHelpers
