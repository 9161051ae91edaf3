/*
 * Turns a replayed line into per-move teaching facts and a whole-line summary. For step i, facts
 * reads frame i as the position before the move and frame i+1 as the position after it, so the
 * walk must hold at least one more frame than it has steps. Each step gets an ordered tag map
 * (mate or check, capture, promotion, castle, development, the most valuable piece attacked or
 * defended), a fork message, a discovered-attack record for hero moves and a forced-reply flag.
 * summary splits the recorded captures into those made by the opponent and those made by the hero.
 */
package com.melnevio.core.review;

import kotlin.jvm.internal.Intrinsics;

import pieces.Pieces;

import app.chess.Board;
import app.chess.Board2;
import app.chess.BoardAttacks;
import app.chess.Fork;
import app.chess.ForkMessages;
import app.chess.Move;
import app.chess.Piece;
import app.chess.PieceMoves;
import app.chess.PieceType;
import app.chess.Side;
import app.chess.Square;

import shared.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.CollectionsKt;
import collections.CollectionsKt__IterablesKt;
import collections.IntIterator;
import kotlin.collections.SetsKt;

public final class Explain {

  public static final Explain INSTANCE;

  /**
   * Only these piece types can have a line opened behind a moved piece, so discovery rejects any
   * other capturing piece.
   */
  private static final Set<PieceType> SLIDERS = SetsKt.setOf(new PieceType[]{
    PieceType.ROOK,
    PieceType.BISHOP,
    PieceType.QUEEN
  });

  // Motifs that are not reported when the piece involved is a pawn
  private static final Set<String> MINOR = SetsKt.setOf(new String[]{"attack", "protect"});

  private static final String PAWN = "p";

  private Explain() {
  }

  // True if target lies on the straight or diagonal line from "from" to "to"
  private final boolean isBetween(int from, int to, int target) {
    // Squares are 0-63 indices with the file in the low three bits and the rank in the rest. The
    // line is stepped one square at a time from "from", and each square is compared with target.
    // Example: from 0 and to 18 give dx 2, dy 2 and step (1,1); step 1 lands on file 1, rank 1,
    // which is index 9, so target 9 is on the line.
    int fromFile = from & 7;
    int dx = (to & 7) - fromFile;
    int fromRank = from >> 3;
    int dy = (to >> 3) - fromRank;
    // A line that is neither straight nor a true diagonal, such as a jump with dx 1 and dy 2, can
    // hold no target.
    if (dx != 0 && dy != 0 && Math.abs(dx) != Math.abs(dy)) {
      return false;
    }
    int distance = Math.max(Math.abs(dx), Math.abs(dy));
    int stepX = Integer.signum(dx);
    int stepY = Integer.signum(dy);

    Iterable range = Utils.intRange(1, distance);
    if (range instanceof Collection && ((Collection) range).isEmpty()) {
      return false;
    }
    Iterator iterator = range.iterator();
    while (iterator.hasNext()) {
      int step = ((IntIterator) iterator).nextInt();
      if (stepX * step + fromFile == (target & 7) && step * stepY + fromRank == target >> 3) {
        return true;
      }
    }
    return false;
  }

  /**
   * Looks for a discovered attack. Step i moves a piece off a line, and step i+2 is a hero move
   * that captures along that line with a rook, bishop or queen. Any failed condition returns null.
   */
  private final Discovery discovery(final Walk walk, int i) {
    var step = (WalkStep) walk.getSteps().get(i);
    var cpt = (WalkStep) CollectionsKt.G(i + 2, walk.getSteps());
    if (cpt != null) {
      WalkStep follow = cpt.getHero() ? cpt : null;
      if (follow != null) {
        final var captured = follow.getCaptured();
        if (captured == null) {
          return null;
        }
        // A capture that starts where step i landed is the same piece moving again, not a piece
        // revealed behind it.
        if (follow.getMove().from == step.getMove().to || !Explain.SLIDERS.contains(follow.getPiece())) {
          return null;
        }
        // Frame i is the position before step i, so a match here means the captured piece already
        // stood on the target before the line was opened.
        Board state = ((Board2) walk.getFrames().get(i)).board;
        Piece cap = state.squares[follow.getMove().to];
        PieceType capType;
        if (cap != null) {
          capType = cap.type;
        } else {
          capType = null;
        }
        if (capType != captured) {
          return null;
        }
        // The square that step i left must lie on the slider's capture line, which is what makes
        // the capture a discovery.
        if (!isBetween(follow.getMove().from, follow.getMove().to, step.getMove().from)) {
          return null;
        }

        // The arguments, in order, are the square vacated by step i, the slider type, the slider
        // square, the captured type and the target square; the last argument is null.
        return new Discovery(step.getMove().from,
          follow.getPiece(),
          follow.getMove().from,
          captured,
          follow.getMove().to,
          null);
      }
    }

    return null;
  }

  public static List<StepFacts> facts(final Walk walk) {
    Iterable steps = walk.getSteps();
    ArrayList<StepFacts> list = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(steps, 10));
    int i = 0;
    for (Object o : steps) {
      int next = i + 1;
      WalkStep s = (WalkStep) o;
      Board2 pre = (Board2) walk.getFrames().get(i);
      Board2 post = (Board2) walk.getFrames().get(next);
      Move m = s.getMove();
      Map<String, String> tags = new LinkedHashMap<>();
      Piece[] squares = pre.board.squares;
      final Piece mover = squares[m.from];
      // An empty origin square leaves the tag map empty, but the fork, discovery and forced-reply
      // facts are still computed below.
      if (mover != null) {
        boolean castle = pre.isCastle(m);
        Side side = pre.sideToMove;
        Piece taken;
        // Castling never counts as a capture, whatever stands on the target square.
        if (castle) {
          taken = null;
        } else {
          taken = squares[m.to];
          if (taken == null) {
            Piece moving = squares[m.from];
            PieceType movingType;
            if (moving != null) {
              movingType = moving.type;
            } else {
              movingType = null;
            }

            // En passant: the captured pawn is not on the target square
            if (movingType == PieceType.PAWN && Square.indexEquals(m.to, pre.enPassant)) {
              // The captured pawn belongs to the side not moving and is built from its type, since
              // no piece stands on the target square.
              taken = Pieces.of(side.opposite(), PieceType.PAWN);
            } else {
              taken = null;
            }
          }
        }

        // tmp is the position after the move. It decides mate versus check and supplies the board
        // for the attack and protect scans.
        var tmp = pre.makeMove(m);
        // Mate and check are exclusive: a checking move that leaves no legal reply is tagged only
        // as mate.
        if (tmp.isCheck() && tmp.legalMoves().isEmpty()) {
          tags.put("mate", "1");
        } else if (tmp.isCheck()) {
          tags.put("check", "1");
        }

        if (taken != null) {
          tags.put("capture", String.valueOf(taken.type.symbol));
        }

        PieceType pr = m.promotion;
        if (pr != null) {
          tags.put("promo", String.valueOf(pr.symbol));
        }

        if (pre.isCastle(m)) {
          tags.put("castle", "1");
        }

        PieceType moverType = mover.type;
        // Only non-pawn, non-king moves that do not castle can count as development, and only when
        // the piece leaves the mover's home rank (0 for white, 7 for black). Example: for white, a
        // move from index 6 to 21 goes from rank 0 to rank 2 and is tagged with the mover's
        // symbol.
        if (!tags.containsKey("castle") && moverType != PieceType.PAWN && moverType != PieceType.KING) {
          int homeRank;
          if (side == Side.WHITE) {
            homeRank = 0;
          } else {
            homeRank = 7;
          }

          // A piece leaving its home rank counts as development
          if (m.from >> 3 == homeRank && m.to >> 3 != homeRank) {
            tags.put("develop", String.valueOf(moverType.symbol));
          }
        }

        if (!tags.containsKey("castle") && !tags.containsKey("mate")) {
          // A promoted pawn is judged by its new piece type, because that piece's reach from the
          // destination square is what gets scanned.
          PieceType reachType = pr;
          if (reachType == null) {
            reachType = moverType;
          }

          Board after = tmp.board;
          // These are the squares the moved piece could reach next from its destination on the
          // after-board; occupied ones give the pieces it now bears on.
          ArrayList reach = PieceMoves.pseudoLegalMoves(after, m.to, reachType, side);
          List<Piece> reached = new ArrayList<>();
          for (Object target : reach) {
            Piece piece = after.squares[((Square) target).index];
            if (piece != null) {
              reached.add(piece);
            }
          }

          List<Piece> enemies = new ArrayList<>();
          for (Piece value : reached) {
            if (value.side == side.opposite() && value.type != PieceType.KING) {
              enemies.add(value);
            }
          }

          // Values are looked up by the piece type's symbol as a string, and a missing entry
          // counts as 0.
          Map values = (Map) PieceMoves.pieceValues;

          // Most valuable enemy piece now attacked
          Iterator<Piece> enemyIterator = enemies.iterator();
          Piece cap;
          // The first piece of highest value is kept. Only a strictly greater value replaces it,
          // so ties go to the earlier square in scan order. With no enemy piece there is no attack
          // tag.
          if (!enemyIterator.hasNext()) {
            cap = null;
          } else {
            cap = enemyIterator.next();
            if (enemyIterator.hasNext()) {
              Integer best = (Integer) values.get(String.valueOf(cap.type.symbol));
              int bestValue = best != null ? best.intValue() : 0;
              do {
                Piece candidate = enemyIterator.next();
                Integer value = (Integer) values.get(String.valueOf(candidate.type.symbol));
                int candidateValue;
                if (value != null) {
                  candidateValue = value;
                } else {
                  candidateValue = 0;
                }
                if (bestValue < candidateValue) {
                  cap = candidate;
                  bestValue = candidateValue;
                }
              } while (enemyIterator.hasNext());
            }
          }
          if (cap != null) {
            tags.put("attack", String.valueOf(cap.type.symbol));
          }

          // Own pieces worth at least 3 that are attacked by the opponent and now covered
          ArrayList cover = PieceMoves.pseudoLegalMoves(after, m.to, reachType, side);
          // The reach is computed again with the same inputs. The kept squares are mapped back to
          // pieces, and the highest-valued one, chosen with the same first-wins tie rule, becomes
          // the protect tag.
          List<Object> defended = new ArrayList<>();
          for (Object element : cover) {
            int index = ((Square) element).index;
            Piece p = after.squares[index];
            boolean keep;
            if (p != null && p.side == side && p.type != PieceType.KING) {
              Integer value = (Integer) values.get(String.valueOf(p.type.symbol));
              keep = (value != null ? value.intValue() : 0) >= 3
                && BoardAttacks.isSquareAttacked(after, index, side.opposite());
            } else {
              keep = false;
            }

            if (keep) {
              defended.add(element);
            }
          }

          List<Piece> defendedPieces = new ArrayList<>();
          for (Object element : defended) {
            Piece v = after.squares[((Square) element).index];
            if (v != null) {
              defendedPieces.add(v);
            }
          }

          Iterator<Piece> guardIterator = defendedPieces.iterator();
          Piece guard;
          if (!guardIterator.hasNext()) {
            guard = null;
          } else {
            guard = guardIterator.next();
            if (guardIterator.hasNext()) {
              Integer best = (Integer) values.get(String.valueOf(guard.type.symbol));
              int bestValue = best != null ? best.intValue() : 0;
              do {
                Piece candidate = guardIterator.next();
                Integer value = (Integer) values.get(String.valueOf(candidate.type.symbol));
                int candidateValue;
                if (value != null) {
                  candidateValue = value;
                } else {
                  candidateValue = 0;
                }
                if (bestValue < candidateValue) {
                  guard = candidate;
                  bestValue = candidateValue;
                }
              } while (guardIterator.hasNext());
            }
          }
          if (guard != null) {
            tags.put("protect", String.valueOf(guard.type.symbol));
          }
        }
      }

      // Attack and protect tags are dropped only when their value is exactly the string "p". Every
      // other tag passes through in insertion order.
      Map<String, String> filtered = new LinkedHashMap<>();
      for (Map.Entry<String, String> entry : tags.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        if (!(Explain.MINOR.contains(key) && Intrinsics.areEqual(value, "p"))) {
          filtered.put(entry.getKey(), entry.getValue());
        }
      }

      // The fork lookup works from the FEN of the position before the move and the move in UCI
      // form, independently of the tags above.
      Fork forkMsg = ForkMessages.findFork(pre.toFen(), s.getMove().toUci());
      Discovery discovery;
      if (s.getHero()) {
        discovery = INSTANCE.discovery(walk, i);
      } else {
        discovery = null;
      }

      // post is the position after the step, so its legal moves are the opponent's replies. True
      // means that reply was forced; mating steps are excluded.
      boolean onlyMove = s.getHero()
        && !s.getMate()
        && post.legalMoves().size() == 1;
      list.add(new StepFacts(filtered, forkMsg, discovery, onlyMove));
      i = next;
    }
    return list;
  }

  /**
   * Captures made on opponent steps go to lost and captures made on hero steps go to won, each
   * kept in step order. Material and the mate flag come straight from the walk.
   */
  public static LineSummary summary(final Walk walk) {
    Iterable steps = walk.getSteps();
    List<Object> opponentSteps = new ArrayList<>();
    for (Object element : steps) {
      if (!((WalkStep) element).getHero()) {
        opponentSteps.add(element);
      }
    }

    List<PieceType> lost = new ArrayList<>();
    for (Object item : opponentSteps) {
      PieceType captured = ((WalkStep) item).getCaptured();
      if (captured != null) {
        lost.add(captured);
      }
    }

    Iterable allSteps = walk.getSteps();
    List<Object> heroSteps = new ArrayList<>();
    for (Object element : allSteps) {
      if (((WalkStep) element).getHero()) {
        heroSteps.add(element);
      }
    }

    List<PieceType> won = new ArrayList<>();
    for (Object item : heroSteps) {
      PieceType captured = ((WalkStep) item).getCaptured();
      if (captured != null) {
        won.add(captured);
      }
    }

    return new LineSummary(lost, won, walk.getMaterial(), walk.getResult() == WalkResult.MATE);
  }

  static {
    INSTANCE = new Explain();
  }
}
