/*
 * Replays a move list from a start position into a Walk. The side to move at the start is the
 * hero, and its material balance there is the baseline for every step's material figure. of first
 * keeps the moves up to the first illegal one. It then plays them, building a position list that
 * starts with the start position and gains one entry per move, alongside one WalkStep per move.
 * The last step decides the walk's result.
 */
package com.melnevio.core.review;

import app.chess.Board2;
import app.chess.Move;
import app.chess.Piece;
import app.chess.PieceType;
import app.chess.Side;

import kotlin.NoWhenBranchMatchedException;

import runtime.IndexingIterator;

import shared.Utils;

import app.support.WorkHelpers;

import t2.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import collections.CollectionsKt;
import collections.CollectionsKt__CollectionsKt;
import collections.IndexedValue;

public final class SolutionWalk {

  public static final SolutionWalk INSTANCE;

  private SolutionWalk() {
  }

  // Material of side minus material of the opponent; kings count zero
  private final int balance(final Board2 b, Side side) {
    // Each piece-list entry holds its piece in field e; kings score 0 before the table is
    // consulted.
    ListIterator iterator = b.board.pieceList().listIterator(0);
    int score = 0;

    while (iterator.hasNext()) {
      var piece = (Piece) ((j_2) iterator.next()).e;
      int value;
      if (piece.type == PieceType.KING) {
        value = 0;
      } else {
        byte sign;
        if (piece.side == side) {
          sign = 1;
        } else {
          sign = -1;
        }

        // Example: the side has an extra ordinal-3 piece and the opponent an extra ordinal-0
        // piece, giving 5 - 1 = 4. Any ordinal past 5 throws.
        switch (piece.type.ordinal()) {
          case 0:
            value = 1;
            break;
          case 1:
          case 2:
            value = 3;
            break;
          case 3:
            value = 5;
            break;
          case 4:
            value = 9;
            break;
          case 5:
            value = 0;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        value = sign * value;
      }

      score += value;
    }

    return score;
  }

  /**
   * of passes a move's index as upTo to get the position that move must be legal in. Each call
   * starts again from state, because frames are built only after the legal prefix is known.
   */
  private final Board2 replay(Board2 state, final List<Move> moves, int upTo) {
    Iterator iterator = CollectionsKt.R(moves, upTo).iterator();

    while (iterator.hasNext()) {
      state = state.makeMove((Move) iterator.next());
    }

    return state;
  }

  public static Walk of(final Board2 start, final List<Move> moves) {
    Side hero = start.sideToMove;
    int base = INSTANCE.balance(start, hero);
    ArrayList frames = CollectionsKt__CollectionsKt.arrayListOf(new Board2[]{start});
    ArrayList<WalkStep> steps = new ArrayList<>();
    ArrayList legal = new ArrayList<>();

    // Take moves until the first one that is not legal in its replayed position
    Iterator<Move> moveIterator = moves.iterator();
    IndexingIterator indexed = new IndexingIterator(moveIterator);
    while (((Iterator) indexed.iterator).hasNext()) {
      Object entry = indexed.next();
      IndexedValue indexedMove = (IndexedValue) entry;
      int ply = indexedMove.index;
      Move move = (Move) indexedMove.value;
      // Moves after the first illegal one are dropped even if later ones would be legal, and an
      // empty list yields no steps.
      if (!INSTANCE.replay(start, moves, ply).legalMoves().contains(move)) {
        break;
      }
      legal.add(entry);
    }

    // mat stays 0 when no move is kept, which gives POSITION.
    int mat = 0;
    for (Object entry : legal) {
      IndexedValue indexedMove = (IndexedValue) entry;
      int ply = indexedMove.index;
      Move move = (Move) indexedMove.value;
      Board2 state = (Board2) CollectionsKt.last(frames);
      Piece moving = state.board.squares[move.from];
      PieceType mover;
      if (moving != null) {
        mover = moving.type;
      } else {
        mover = null;
      }

      // An empty origin square falls back to the pawn type.
      if (mover == null) {
        mover = PieceType.PAWN;
      }

      boolean castle = state.isCastle(move);
      PieceType captured = null;
      // Castling records no capture. An empty target still counts as a pawn capture when
      // WorkHelpers.isCapture reports a capture.
      if (!castle) {
        Piece target = state.board.squares[move.to];
        if (target != null) {
          captured = target.type;
        } else if (WorkHelpers.isCapture(state, move)) {
          captured = PieceType.PAWN;
        }
      }

      Board2 stepState = state.makeMove(move);
      // Hero moves are those made by the side that was to move at the start.
      boolean isHero = state.sideToMove == hero;
      String san = Utils.toSanNotation(state, move);
      boolean isCheck = stepState.isCheck();
      boolean isMate = stepState.isCheck() && stepState.legalMoves().isEmpty();
      // Material is the change in the hero's balance since the start. Example: from a start
      // balance of 0, the hero takes a piece worth 3, so material is 3; a later loss of a hero
      // piece worth 3 brings it back to 0.
      int material = INSTANCE.balance(stepState, hero) - base;
      PieceType promotion = move.promotion;
      steps.add(new WalkStep(ply, isHero, move, san, mover, captured, promotion, castle, isCheck, isMate, material));
      frames.add(stepState);
    }

    WalkStep last = (WalkStep) CollectionsKt.lastOrNull(steps);
    if (last != null) {
      mat = last.getMaterial();
    }

    WalkResult result;
    // Mate outranks material, so a mating last step gives MATE even after losses. Otherwise any
    // net gain gives MATERIAL, and zero or less gives POSITION.
    if (last != null && last.getMate()) {
      result = WalkResult.MATE;
    } else if (mat > 0) {
      result = WalkResult.MATERIAL;
    } else {
      result = WalkResult.POSITION;
    }

    // frames holds one more entry than steps, which Explain.facts relies on.
    return new Walk(frames, steps, result, mat);
  }

  static {
    INSTANCE = new SolutionWalk();
  }
}
