/*
 * Works out, from a packed square index, the squares a piece of a given type and side reaches, and
 * holds lookup tables for describing moves in text. One-step movers (pawn diagonals, knight, king)
 * go through addStepIfOnBoard, which drops off-board targets; sliders go through addSlidingMoves,
 * which reads board occupancy to stop rays. The feature keys give, by position, which
 * pipe-separated phrase in a moveTexts entry to use.
 */
package app.chess;

import J1.H_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import u2.y_2;

public abstract class PieceMoves {
    // Squares attacked from the given square; pawns yield only their two capture diagonals.
    public static ArrayList pseudoLegalMoves(Board board, int square, PieceType pieceType, Side side) {
        H2.k_2.e(pieceType, "type");
        // Each entry is a newly made Square, not the shared one from Square.squares, but they
        // compare equal by index.
        ArrayList arrayList = new ArrayList();
        // Branches on enum position: 0 pawn, 1 knight, 2 bishop, 3 rook, 4 queen as rook plus
        // bishop rays, 5 king; any other position throws.
        int ordinal = pieceType.ordinal();
        if (ordinal == 0) {
            // Pawns never read the board, only the two diagonals one rank forward. Square 12 (file
            // 4, rank 1) with a direction of 1 yields files 3 and 5 on rank 2, d3 and f3; on an
            // edge file one diagonal falls off and is dropped.
            int forward = side.pawnDirection();
            ArrayList squares = Square.squares;
            int file = square & 7;
            int rank = (square >> 3) + forward;
            addStepIfOnBoard(arrayList, file - 1, rank);
            addStepIfOnBoard(arrayList, file + 1, rank);
            return arrayList;
        }

        if (ordinal == 1) {
            for (t2.j_2 direction : (List<t2.j_2>) BoardAttacks.knightOffsets) {
                int dx = ((Number) direction.d).intValue();
                int dy = ((Number) direction.e).intValue();
                ArrayList squares = Square.squares;
                addStepIfOnBoard(arrayList, (square & 7) + dx, (square >> 3) + dy);
            }
        } else if (ordinal == 2) {
            addSlidingMoves(board, square, BoardAttacks.bishopDirections, arrayList);
        } else if (ordinal == 3) {
            addSlidingMoves(board, square, BoardAttacks.rookDirections, arrayList);
        } else if (ordinal == 4) {
            addSlidingMoves(board, square, BoardAttacks.rookDirections, arrayList);
            addSlidingMoves(board, square, BoardAttacks.bishopDirections, arrayList);
        } else {
            if (ordinal != 5) {
                throw new G1.c_2();
            }
            for (t2.j_2 direction : (List<t2.j_2>) BoardAttacks.kingOffsets) {
                int dx = ((Number) direction.d).intValue();
                int dy = ((Number) direction.e).intValue();
                ArrayList squares = Square.squares;
                addStepIfOnBoard(arrayList, (square & 7) + dx, (square >> 3) + dy);
            }
        }
        return arrayList;
    }

    // Follows each ray until it leaves the board; an occupied square ends the ray but is still included.
    public static void addSlidingMoves(Board board, int square, List directions, ArrayList arrayList) {
        Iterator it = directions.iterator();
        while (it.hasNext()) {
            t2.j_2 direction = (t2.j_2) it.next();
            int dx = ((Number) direction.d).intValue();
            int dy = ((Number) direction.e).intValue();
            ArrayList squares = Square.squares;
            // File takes its first step here and later steps at the loop bottom, while rank steps
            // at the loop top, so each pass tests one step along the ray. From file 0, rank 0 with
            // direction (1,1) the ray visits (1,1), (2,2) and so on until file 8 ends it.
            int file = (square & 7) + dx;
            int rank = square >> 3;
            while (true) {
                rank += dy;
                if (file < 0 || file >= 8 || rank < 0 || rank >= 8) {
                    break;
                }
                ArrayList squares2 = Square.squares;
                int target = H_2.G(file, rank);
                arrayList.add(new Square(target));
                // Any piece ends the ray whichever side owns it, and its square was already added,
                // so the list mixes empty squares with squares of both colors.
                if (board.squares[target] != null) {
                    break;
                }
                file += dx;
            }
        }
    }

    /**
     * Both coordinates must be in 0..7 or nothing is added.
     */
    public static final void addStepIfOnBoard(ArrayList arrayList, int file, int rank) {
        if (file < 0 || file >= 8 || rank < 0 || rank >= 8) {
            return;
        }
        ArrayList squares = Square.squares;
        arrayList.add(new Square(H_2.G(file, rank)));
    }

    /**
     * Ten move kinds, in the same order as the first ten feature keys.
     */
    public static final List<String> moveKindKeys = u2.k_2.o(new String[]{"mate", "mate_in", "check", "capture", "promo", "castle", "develop", "attack", "protect", "eval"});

    /**
     * Eleven keys; the last, f_quiet, has no move kind. Their positions match the eleven
     * pipe-separated phrases in each moveTexts entry.
     */
    public static final List<String> featureKeys = u2.k_2.o(new String[]{"f_mate", "f_mate_in", "f_check", "f_capture", "f_promo", "f_castle", "f_develop", "f_attack", "f_protect", "f_eval", "f_quiet"});

    // Picks the phrase for a feature key out of one language's phrase list.
    public static final String textFor(String key, List<String> texts) {
        // The list must be in featureKeys order; an unknown key makes indexOf return -1 and
        // List.get throw IndexOutOfBoundsException.
        return texts.get(featureKeys.indexOf(key));
    }

    public static final Object moveTexts;

    public static final Object pieceValues;

    static {
        // One entry per language code; phrases keep {n}, {piece} and {eval} as literal placeholder
        // text.
        moveTexts = y_2.x(
                new t2.j_2("en", "checkmate!|forces mate in {n}|gives check|takes {piece}|promotes to {piece}|castles|develops {piece}|attacks {piece}|defends {piece}|eval {eval}|a solid improving move"),
                new t2.j_2("ru", "мат!|форсирует мат в {n}|с шахом|забирает {piece}|превращение в {piece}|рокировка|развивает {piece}|нападает на {piece}|защищает {piece}|оценка {eval}|спокойный усиливающий ход"),
                new t2.j_2("es", "¡jaque mate!|fuerza mate en {n}|da jaque|captura {piece}|corona {piece}|enroca|desarrolla {piece}|ataca {piece}|defiende {piece}|eval {eval}|una jugada sólida de mejora"),
                new t2.j_2("pt", "xeque-mate!|força mate em {n}|dá xeque|captura {piece}|promove a {piece}|faz roque|desenvolve {piece}|ataca {piece}|defende {piece}|avaliação {eval}|um lance sólido de melhoria"),
                new t2.j_2("fr", "échec et mat !|force le mat en {n}|donne échec|prend {piece}|promeut en {piece}|roque|développe {piece}|attaque {piece}|défend {piece}|éval {eval}|un coup solide d'amélioration"),
                new t2.j_2("de", "Schachmatt!|erzwingt Matt in {n}|gibt Schach|schlägt {piece}|verwandelt in {piece}|rochiert|entwickelt {piece}|greift {piece} an|deckt {piece}|Bewertung {eval}|ein solider Verbesserungszug"),
                new t2.j_2("zh", "将杀！|{n}步内强制将杀|将军|吃掉{piece}|升变为{piece}|王车易位|出动{piece}|攻击{piece}|保护{piece}|评估 {eval}|稳健的改良着法"),
                new t2.j_2("ja", "チェックメイト！|{n}手で強制メイト|チェックをかける|{piece}を取る|{piece}に昇格|キャスリング|{piece}を展開|{piece}を攻撃|{piece}を守る|評価 {eval}|堅実な改善の一手"),
                new t2.j_2("hi", "शह-मात!|{n} में बाध्य मात|शह देता है|{piece} लेता है|{piece} में पदोन्नति|कैसलिंग|{piece} का विकास|{piece} पर हमला|{piece} की रक्षा|मूल्यांकन {eval}|एक ठोस सुधार चाल"),
                new t2.j_2("ar", "كش مات!|يفرض المات في {n}|يعطي كشًا|يأخذ {piece}|يرقّي إلى {piece}|تبييت|يطوّر {piece}|يهاجم {piece}|يحمي {piece}|التقييم {eval}|نقلة تحسين متينة"));
        ((Map) moveTexts).keySet();
        // Conventional material values, queen 9 down to pawn 1, keyed by lowercase piece letter;
        // the king has no entry.
        pieceValues = y_2.x(new t2.j_2("q", 9), new t2.j_2("r", 5), new t2.j_2("b", 3), new t2.j_2("n", 3), new t2.j_2("p", 1));
    }
}
