/*
 * Holds two language-keyed tables, each mapping a language code to six piece names joined by '|',
 * in the order of the "en" entry; both are built once in the static initializer. pieceName and
 * pieceNameWithArticle match a piece letter against "KQRBNP" and pick the element of the chosen
 * table at that index. pieceNameWithArticle falls back to pieceName for a language it lacks, and
 * pieceName falls back to the "en" entry. name, localized, pieceNameInPhrase and
 * pieceNamesWithArticle only forward to these methods or to localizedPieceName.
 */
package app.chess;

import java.util.Locale;
import java.util.Map;

import u2.y_2;

/**
 * Localized names of the chess pieces, keyed by language.
 */
public abstract class PieceNames {
    /**
     * Built from ten language entries. It is typed Object and read by casting to Map in the
     * lookups below.
     */
    public static final Object pieceNames;
    // The piece names with their article, for a subset of the languages of pieceNames.
    public static final Object pieceNamesWithArticle;

    static {
        // The language list and the tactic names are built here but not kept.
        u2.m_2.t(new String[]{"", "", "", "", "", "", "", "", "", ""});
        // Each entry pairs a language code with its names joined by '|'. A name's position must
        // equal its letter's position in "KQRBNP", which the "en" entry shows as
        // king|queen|rook|bishop|knight|pawn.
        t2.j_2[] names = new t2.j_2[10];
        names[0] = new t2.j_2("en", "king|queen|rook|bishop|knight|pawn");
        names[1] = new t2.j_2("ru",
                "\u043a\u043e\u0440\u043e\u043b\u044c|\u0444\u0435\u0440\u0437\u044c|\u043b\u0430\u0434\u044c\u044f|\u0441\u043b\u043e\u043d|\u043a\u043e\u043d\u044c|\u043f\u0435\u0448\u043a\u0430");
        names[2] = new t2.j_2("es", "rey|dama|torre|alfil|caballo|pe\u00f3n");
        names[3] = new t2.j_2("pt", "rei|dama|torre|bispo|cavalo|pe\u00e3o");
        names[4] = new t2.j_2("fr", "roi|dame|tour|fou|cavalier|pion");
        names[5] = new t2.j_2("de", "K\u00f6nig|Dame|Turm|L\u00e4ufer|Springer|Bauer");
        names[6] = new t2.j_2("zh", "\u738b|\u540e|\u8f66|\u8c61|\u9a6c|\u5175");
        names[7] = new t2.j_2("ja",
                "\u30ad\u30f3\u30b0|\u30af\u30a4\u30fc\u30f3|\u30eb\u30fc\u30af|\u30d3\u30b7\u30e7\u30c3\u30d7|\u30ca\u30a4\u30c8|\u30dd\u30fc\u30f3");
        names[8] = new t2.j_2("hi",
                "\u0930\u093e\u091c\u093e|\u0935\u091c\u093c\u0940\u0930|\u0939\u093e\u0925\u0940|\u090a\u0901\u091f|\u0918\u094b\u0921\u093c\u093e|\u092a\u094d\u092f\u093e\u0926\u093e");
        names[9] = new t2.j_2("ar",
                "\u0627\u0644\u0645\u0644\u0643|\u0627\u0644\u0648\u0632\u064a\u0631|\u0627\u0644\u0631\u062e|\u0627\u0644\u0641\u064a\u0644|\u0627\u0644\u062d\u0635\u0627\u0646|\u0627\u0644\u0628\u064a\u062f\u0642");
        pieceNames = y_2.x(names);
        // Six languages have article forms; the others reach pieceName through the fallback in
        // pieceNameWithArticle.
        pieceNamesWithArticle = y_2.x(new t2.j_2("en", "the king|the queen|the rook|the bishop|the knight|the pawn"),
                new t2.j_2("ru",
                "\u043a\u043e\u0440\u043e\u043b\u044f|\u0444\u0435\u0440\u0437\u044f|\u043b\u0430\u0434\u044c\u044e|\u0441\u043b\u043e\u043d\u0430|\u043a\u043e\u043d\u044f|\u043f\u0435\u0448\u043a\u0443"),
                new t2.j_2("es", "el rey|la dama|la torre|el alfil|el caballo|el pe\u00f3n"),
                new t2.j_2("pt", "o rei|a dama|a torre|o bispo|o cavalo|o pe\u00e3o"),
                new t2.j_2("fr", "le roi|la dame|la tour|le fou|le cavalier|le pion"),
                new t2.j_2("de", "den K\u00f6nig|die Dame|den Turm|den L\u00e4ufer|den Springer|den Bauern"));
        u2.m_2.t(new String[]{"fork", "pin", "skewer", "discovered-attack", "double-attack", "deflection"});
        t2.j_2[] tactics = new t2.j_2[10];
        tactics[0] = new t2.j_2("", "fork|pin|skewer|discovered attack|double attack|deflection");
        tactics[1] = new t2.j_2("",
                "\u0432\u0438\u043b\u043a\u0430|\u0441\u0432\u044f\u0437\u043a\u0430|\u0441\u043a\u0432\u043e\u0437\u043d\u043e\u0439 \u0443\u0434\u0430\u0440|\u0432\u0441\u043a\u0440\u044b\u0442\u043e\u0435 \u043d\u0430\u043f\u0430\u0434\u0435\u043d\u0438\u0435|\u0434\u0432\u043e\u0439\u043d\u043e\u0439 \u0443\u0434\u0430\u0440|\u043e\u0442\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u0435");
        tactics[2] = new t2.j_2("", "horquilla|clavada|enfilada|ataque descubierto|doble ataque|desviaci\u00f3n");
        tactics[3] = new t2.j_2("", "garfo|cravada|enfiada|ataque descoberto|duplo ataque|desvio");
        tactics[4] = new t2.j_2("",
                "fourchette|clouage|enfilade|attaque \u00e0 la d\u00e9couverte|double attaque|d\u00e9viation");
        tactics[5] = new t2.j_2("", "Gabel|Fesselung|Spie\u00df|Abzugsangriff|Doppelangriff|Ablenkung");
        tactics[6] = new t2.j_2("",
                "");
        tactics[7] = new t2.j_2("",
                "\u30d5\u30a9\u30fc\u30af|\u30d4\u30f3|\u4e32\u523a\u3057|\u30c7\u30a3\u30b9\u30ab\u30d0\u30fc\u30c9\u30a2\u30bf\u30c3\u30af|\u30c0\u30d6\u30eb\u30a2\u30bf\u30c3\u30af|\u30c7\u30a3\u30d5\u30ec\u30af\u30b7\u30e7\u30f3");
        tactics[8] = new t2.j_2("",
                "\u0915\u093e\u0901\u091f\u093e|\u092a\u093f\u0928|\u0938\u094d\u0915\u094d\u092f\u0942\u0905\u0930|\u0916\u0941\u0932\u093e \u0939\u092e\u0932\u093e|\u0926\u094b\u0939\u0930\u093e \u0939\u092e\u0932\u093e|\u0935\u093f\u0915\u094d\u0937\u0947\u092a\u0923");
        tactics[9] = new t2.j_2("",
                "\u0634\u0648\u0643\u0629|\u062a\u062b\u0628\u064a\u062a|\u0643\u0628\u0627\u0628|\u0647\u062c\u0648\u0645 \u0645\u0643\u0634\u0648\u0641|\u0647\u062c\u0648\u0645 \u0645\u0632\u062f\u0648\u062c|\u0625\u0628\u0639\u0627\u062f");
        y_2.x(tactics);
    }

    /**
     * The localized name of a piece by its letter; falls back to the default language's table, and to
     * the lower-cased letter when the letter is not a piece letter.
     */
    public static String pieceName(String lang, String letter) {
        // Locale.ROOT keeps the case mapping of the letter independent of the default locale.
        Locale locale = Locale.ROOT;
        String upper = letter.toUpperCase(locale);
        // A null first character is replaced by a space, which matches none of the six piece
        // letters.
        Character first = Q2.l_2.B0(upper);
        // Lower-case input still matches, because the letter was upper-cased first.
        int index = Q2.l_2.E0("KQRBNP", first != null ? first.charValue() : ' ', 0, 6);
        if (index < 0) {
            // A letter that is not a piece letter comes back lower-cased rather than as a name.
            return letter.toLowerCase(locale);
        }
        Object names = pieceNames;
        // A language missing from pieceNames uses the "en" table.
        String joined = (String) ((Map) names).get(lang);
        // The index selects an element of the list built from the joined names and '|', so every
        // table entry must hold all six names in the same order.
        return (String) Q2.l_2.M0(joined == null ? (String) y_2.u("en", (Map) names) : joined, new char[]{'|'}).get(index);
    }

    /** The article form for one language, the plain name for the others. */
    public static String localizedPieceName(String lang, String letter) {
        // Only "ru" takes the article form here, even though five other languages have entries in
        // pieceNamesWithArticle.
        if (lang.equals("ru")) {
            return pieceNameWithArticle(lang, letter);
        }
        return pieceName(lang, letter);
    }

    /**
     * Gives the same result as pieceName.
     */
    public static String name(String lang, String letter) {
        return pieceName(lang, letter);
    }

    public static String localized(String lang, String letter) {
        return localizedPieceName(lang, letter);
    }

    /**
     * Forwards to localizedPieceName, so only "ru" gets the article form.
     */
    public static String pieceNameInPhrase(String lang, String letter) {
        return localizedPieceName(lang, letter);
    }

    /**
     * Despite the plural name, this returns one name, the same as pieceNameWithArticle.
     */
    public static String pieceNamesWithArticle(String lang, String letter) {
        return pieceNameWithArticle(lang, letter);
    }

    /** The piece name with its article; falls back to [pieceName] for languages without one. */
    public static String pieceNameWithArticle(String lang, String letter) {
        Locale locale = Locale.ROOT;
        String upper = letter.toUpperCase(locale);
        Character first = Q2.l_2.B0(upper);
        int index = Q2.l_2.E0("KQRBNP", first != null ? first.charValue() : ' ', 0, 6);
        if (index < 0) {
            return letter.toLowerCase(locale);
        }
        // A language present in pieceNamesWithArticle is answered from it directly. Any other
        // falls to pieceName, which in turn falls back to "en" if needed.
        String joined = (String) ((Map) pieceNamesWithArticle).get(lang);
        if (joined != null) {
            return (String) Q2.l_2.M0(joined, new char[]{'|'}).get(index);
        }
        return pieceName(lang, letter);
    }
}
