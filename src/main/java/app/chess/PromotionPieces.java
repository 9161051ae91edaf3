/*
 * Lists the four piece types a pawn may promote to, queen first.
 */
package app.chess;

import java.util.List;

public abstract class PromotionPieces {
    public static final List promotionTypes = u2.m_2.t(new PieceType[]{PieceType.QUEEN, PieceType.ROOK, PieceType.BISHOP, PieceType.KNIGHT});
}
