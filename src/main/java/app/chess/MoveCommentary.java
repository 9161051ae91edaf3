/*
 * Builds, once at class load, the text tables for move commentary: nine move-quality labels, five
 * evaluation labels, seven mistake kinds, and phrase and template data for ten language codes. The
 * static block passes arrays of language-code pairs to y_2.x and keeps each result in an Object
 * field. The typed aliases at the bottom expose those results by casting them to Map. Every
 * language's templates go through parseTemplates, which turns nine strings, one per quality label
 * in qualityLabels order, into an ordered map from label to its list of variants. Templates carry
 * the placeholders {piece}, {square}, {eval}, {evalword}, {best} and {reason}, and nothing in this
 * class replaces them.
 */
package app.chess;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import u2.x_2;
import u2.y_2;

/**
 * Declares only static members and is never instantiated here, so it serves purely as a holder for
 * the tables.
 */
public abstract class MoveCommentary {
    /**
     * Position matters: parseTemplates pairs its i-th argument with the i-th label, so every call
     * needs exactly these nine strings in this order. Java runs static initializers in textual
     * order, so this list is set before the static block calls parseTemplates.
     */
    public static final List qualityLabels = u2.k_2.o(new String[]{"brilliant", "great", "best", "good", "book", "inaccuracy", "mistake", "blunder", "miss"});
    /**
     * Five labels seen from the mover's side, best to worst. Each language string in the first
     * pair array lists five phrases in the same order, so English "you are winning" sits first,
     * matching mover_winning.
     */
    public static final List evalLabels = u2.k_2.o(new String[]{"mover_winning", "mover_better", "equal", "mover_worse", "mover_losing"});
    /**
     * Holds the value built from the evaluation-phrase pairs; evalWords exposes it cast to Map.
     */
    public static final Object evalPhrases;
    /**
     * Seven kinds; their positions line up with the seven phrases in each mistake string.
     */
    public static final List mistakeKinds;
    /**
     * Holds the value built from the mistake-phrase pairs; reasons exposes it cast to Map.
     */
    public static final Object mistakePhrases;
    /**
     * Typed as LinkedHashMap so the "en" entry of the localized table and defaultTemplates can
     * both refer to this one object.
     */
    public static final LinkedHashMap englishTemplates;
    /**
     * Holds the value built from the per-language template pairs; templates exposes it cast to
     * Map.
     */
    public static final Object localizedTemplates;

    static {
        // Ten pairs keyed by language code. Each text joins five phrases with a single "|", not
        // the "||" that template variants use, and the phrases follow evalLabels order.
        t2.j_2[] elements = {
                new t2.j_2("en", "you are winning|you stand better|it is roughly equal|you stand worse|you are losing"),
                new t2.j_2("ru", "у вас выигрыш|у вас перевес|примерно равно|у вас хуже|вы проигрываете"),
                new t2.j_2("es", "estás ganando|estás mejor|está casi igual|estás peor|estás perdiendo"),
                new t2.j_2("pt", "você está ganhando|você está melhor|está quase igual|você está pior|você está perdendo"),
                new t2.j_2("fr", "vous gagnez|vous êtes mieux|c'est à peu près égal|vous êtes moins bien|vous perdez"),
                new t2.j_2("de", "du gewinnst|du stehst besser|etwa ausgeglichen|du stehst schlechter|du verlierst"),
                new t2.j_2("zh", "你占优胜势|你略占优|大致均势|你略处下风|你处于劣势"),
                new t2.j_2("ja", "あなたが優勢|あなたがやや有利|ほぼ互角|あなたがやや不利|あなたが劣勢"),
                new t2.j_2("hi", "आप जीत रहे हैं|आप बेहतर हैं|लगभग बराबर|आप ख़राब हैं|आप हार रहे हैं"),
                new t2.j_2("ar", "أنت رابح|وضعك أفضل|متساوٍ تقريبًا|وضعك أسوأ|أنت خاسر")
        };
        // Kept as Object; the cast in the evalWords alias is where it is treated as a map.
        evalPhrases = y_2.x(elements);
        // Order must match the phrase positions in the next array. For example, "missed-mate" is
        // third, and so is the English "missed a forced mate".
        mistakeKinds = u2.k_2.o(new String[]{"hung-piece", "lost-material", "missed-mate", "missed-win", "weak-king", "gave-center", "missed-fork"});
        // Same ten codes, with seven phrases each. The phrases are verb clauses meant to follow a
        // subject, so the English miss template "{best} {reason}" with missed-mate reads "{best}
        // missed a forced mate", and the blunder template reads "{piece} to {square} hangs a
        // piece".
        t2.j_2[] elements2 = {
                new t2.j_2("en", "hangs a piece|drops material|missed a forced mate|missed a winning line|weakens the king|gives up the center|missed a fork"),
                new t2.j_2("ru", "вешает фигуру|теряет материал|упущен форсированный мат|упущен выигрыш|ослабляет короля|отдаёт центр|упущена вилка"),
                new t2.j_2("es", "cuelga una pieza|pierde material|falló un mate forzado|falló una línea ganadora|debilita al rey|cede el centro|falló una horquilla"),
                new t2.j_2("pt", "deixa uma peça|perde material|perdeu um mate forçado|perdeu uma linha vencedora|enfraquece o rei|cede o centro|perdeu um garfo"),
                new t2.j_2("fr", "laisse une pièce en prise|perd du matériel|a manqué un mat forcé|a manqué un gain|affaiblit le roi|abandonne le centre|a manqué une fourchette"),
                new t2.j_2("de", "stellt eine Figur ein|verliert Material|verpasst ein erzwungenes Matt|verpasst eine Gewinnvariante|schwächt den König|gibt das Zentrum auf|verpasst eine Gabel"),
                new t2.j_2("zh", "送掉一子|丢失子力|错过强制将杀|错过制胜着法|削弱王的安全|放弃中心|错过捉双"),
                new t2.j_2("ja", "駒を取られる|駒得を許す|強制メイトを逃した|勝ち筋を逃した|王の安全を弱める|中央を譲る|フォークを逃した"),
                new t2.j_2("hi", "एक मोहरा फँसाता है|सामग्री खोता है|बाध्य मात चूका|जीत की लाइन चूकी|राजा को कमज़ोर करता है|केंद्र छोड़ता है|काँटा चूका"),
                new t2.j_2("ar", "يعرّض قطعة للأخذ|يخسر مادة|فوّت كشًّا إجباريًا|فوّت خط الفوز|يضعف الملك|يتخلى عن المركز|فوّت شوكة")
        };
        // Stored as Object, in the same way as evalPhrases.
        mistakePhrases = y_2.x(elements2);
        // Parsed before the localized array because the "en" pair reuses this exact map rather
        // than parsing the English text a second time. Each of the nine strings has three
        // variants, so, for example, "brilliant" gets a three-element list.
        englishTemplates = parseTemplates(
                "Brilliant! The {piece} on {square} is a sacrifice that works — {evalword} ({eval}).||Stunning! {piece} to {square} gives up material but {evalword} ({eval}).||A brilliant blow: {piece} to {square}, and {evalword} ({eval}).",
                "Great move! {piece} to {square} keeps the pressure ({eval}).||Strong! {piece} to {square} is the sharp choice ({eval}).||Well found: {piece} to {square} ({eval}).",
                "Best move. {piece} to {square} is exactly what the engine plays ({eval}).||Precise: {piece} to {square} is the top choice ({eval}).||Spot on — {piece} to {square} ({eval}).",
                "Good. {piece} to {square} is solid ({eval}).||Fine move: {piece} to {square} ({eval}).||Reasonable: {piece} to {square} keeps things in hand ({eval}).",
                "Sensible development: {piece} to {square}.||A natural move: {piece} to {square}.||{piece} to {square} develops smoothly.",
                "Inaccurate. {best} was sharper — {evalword}.||Slightly off: {best} kept more, now {evalword}.||A bit loose. {best} was better; {evalword}.",
                "Mistake: {piece} to {square} lets the edge slip. Better was {best} ({eval}).||That drops some advantage. {best} was stronger ({eval}).||Inaccuracy turning sour — {best} held more ({eval}).",
                "Blunder: {piece} to {square} {reason}. {best} held on ({eval}).||This {reason}. {best} was needed ({eval}).||A serious slip — it {reason}; {best} was the move ({eval}).",
                "Missed chance: {best} {reason}.||You had it: {best} {reason}.||A pity — {best} {reason}."
        );
        // Variant counts differ by language: en and ru have three per label, while the other eight
        // have two, so list sizes are not uniform across codes. Some labels omit placeholders in
        // every language: book has only {piece} and {square}, inaccuracy uses {best} and
        // {evalword}, and miss uses {best} and {reason}.
        t2.j_2[] elements3 = {
                new t2.j_2("en", englishTemplates),
                new t2.j_2("ru", parseTemplates(
                        "Блестяще! {piece} на {square} — жертва, которая работает: {evalword} ({eval}).||Великолепно! {piece} на {square} отдаёт материал, но {evalword} ({eval}).||Эффектный удар: {piece} на {square}, и {evalword} ({eval}).",
                        "Отличный ход! {piece} на {square} сохраняет давление ({eval}).||Сильно! {piece} на {square} — острый выбор ({eval}).||Хорошо найдено: {piece} на {square} ({eval}).",
                        "Лучший ход. {piece} на {square} — ровно то, что играет движок ({eval}).||Точно: {piece} на {square} — первый выбор ({eval}).||В точку — {piece} на {square} ({eval}).",
                        "Хорошо. {piece} на {square} — надёжно ({eval}).||Нормальный ход: {piece} на {square} ({eval}).||Разумно: {piece} на {square} держит позицию ({eval}).",
                        "Разумное развитие: {piece} на {square}.||Естественный ход: {piece} на {square}.||{piece} на {square} спокойно развивает.",
                        "Неточно. {best} активнее — {evalword}.||Слегка не лучшее: после {best} было больше, теперь {evalword}.||Чуть вяло. {best} было сильнее; {evalword}.",
                        "Ошибка: {piece} на {square} упускает перевес. Лучше {best} ({eval}).||Так теряется часть преимущества. {best} было сильнее ({eval}).||Неточность переходит в минус — {best} держало больше ({eval}).",
                        "Грубая ошибка: {piece} на {square} {reason}. {best} спасало ({eval}).||Этот ход {reason}. Нужно было {best} ({eval}).||Серьёзный промах — {reason}; играло {best} ({eval}).",
                        "Упущено: {best} {reason}.||Был шанс: {best} {reason}.||Жаль — {best} {reason}."
                )),
                new t2.j_2("es", parseTemplates(
                        "¡Brillante! {piece} a {square} es un sacrificio que funciona: {evalword} ({eval}).||¡Espectacular! {piece} a {square} entrega material pero {evalword} ({eval}).",
                        "¡Gran jugada! {piece} a {square} mantiene la presión ({eval}).||¡Fuerte! {piece} a {square} es la opción aguda ({eval}).",
                        "Mejor jugada. {piece} a {square} es lo que juega el motor ({eval}).||Preciso: {piece} a {square} es la mejor opción ({eval}).",
                        "Bien. {piece} a {square} es sólido ({eval}).||Jugada correcta: {piece} a {square} ({eval}).",
                        "Desarrollo sensato: {piece} a {square}.||Jugada natural: {piece} a {square}.",
                        "Imprecisa. {best} era más aguda — {evalword}.||Algo floja: {best} conservaba más, ahora {evalword}.",
                        "Error: {piece} a {square} cede la ventaja. Mejor era {best} ({eval}).||Pierde ventaja. {best} era más fuerte ({eval}).",
                        "Grave error: {piece} a {square} {reason}. {best} aguantaba ({eval}).||Esta jugada {reason}. Hacía falta {best} ({eval}).",
                        "Ocasión perdida: {best} {reason}.||Lo tenías: {best} {reason}."
                )),
                new t2.j_2("pt", parseTemplates(
                        "Brilhante! {piece} para {square} é um sacrifício que funciona: {evalword} ({eval}).||Espetacular! {piece} para {square} entrega material mas {evalword} ({eval}).",
                        "Ótimo lance! {piece} para {square} mantém a pressão ({eval}).||Forte! {piece} para {square} é a escolha aguda ({eval}).",
                        "Melhor lance. {piece} para {square} é o que o motor joga ({eval}).||Preciso: {piece} para {square} é a melhor opção ({eval}).",
                        "Bom. {piece} para {square} é sólido ({eval}).||Lance correto: {piece} para {square} ({eval}).",
                        "Desenvolvimento sensato: {piece} para {square}.||Lance natural: {piece} para {square}.",
                        "Impreciso. {best} era mais agudo — {evalword}.||Um pouco frouxo: {best} guardava mais, agora {evalword}.",
                        "Erro: {piece} para {square} perde a vantagem. Melhor era {best} ({eval}).||Perde vantagem. {best} era mais forte ({eval}).",
                        "Erro grave: {piece} para {square} {reason}. {best} segurava ({eval}).||Este lance {reason}. Era preciso {best} ({eval}).",
                        "Chance perdida: {best} {reason}.||Você tinha: {best} {reason}."
                )),
                new t2.j_2("fr", parseTemplates(
                        "Brillant ! {piece} en {square} est un sacrifice qui marche : {evalword} ({eval}).||Spectaculaire ! {piece} en {square} rend du matériel mais {evalword} ({eval}).",
                        "Excellent coup ! {piece} en {square} maintient la pression ({eval}).||Fort ! {piece} en {square} est le choix incisif ({eval}).",
                        "Meilleur coup. {piece} en {square} est exactement le coup du moteur ({eval}).||Précis : {piece} en {square} est le meilleur choix ({eval}).",
                        "Bien. {piece} en {square} est solide ({eval}).||Coup correct : {piece} en {square} ({eval}).",
                        "Développement raisonnable : {piece} en {square}.||Coup naturel : {piece} en {square}.",
                        "Imprécis. {best} était plus incisif — {evalword}.||Un peu mou : {best} gardait plus, maintenant {evalword}.",
                        "Erreur : {piece} en {square} laisse filer l'avantage. Mieux valait {best} ({eval}).||Perd l'avantage. {best} était plus fort ({eval}).",
                        "Grave erreur : {piece} en {square} {reason}. {best} tenait ({eval}).||Ce coup {reason}. Il fallait {best} ({eval}).",
                        "Occasion manquée : {best} {reason}.||Vous l'aviez : {best} {reason}."
                )),
                new t2.j_2("de", parseTemplates(
                        "Brillant! {piece} nach {square} ist ein Opfer, das aufgeht: {evalword} ({eval}).||Spektakulär! {piece} nach {square} gibt Material, aber {evalword} ({eval}).",
                        "Starker Zug! {piece} nach {square} hält den Druck ({eval}).||Stark! {piece} nach {square} ist die scharfe Wahl ({eval}).",
                        "Bester Zug. {piece} nach {square} ist genau der Engine-Zug ({eval}).||Präzise: {piece} nach {square} ist die Top-Wahl ({eval}).",
                        "Gut. {piece} nach {square} ist solide ({eval}).||Korrekter Zug: {piece} nach {square} ({eval}).",
                        "Vernünftige Entwicklung: {piece} nach {square}.||Natürlicher Zug: {piece} nach {square}.",
                        "Ungenau. {best} war schärfer — {evalword}.||Etwas lasch: {best} hielt mehr, jetzt {evalword}.",
                        "Fehler: {piece} nach {square} verspielt den Vorteil. Besser war {best} ({eval}).||Verliert Vorteil. {best} war stärker ({eval}).",
                        "Grober Fehler: {piece} nach {square} {reason}. {best} hielt ({eval}).||Dieser Zug {reason}. Nötig war {best} ({eval}).",
                        "Verpasste Chance: {best} {reason}.||Du hattest es: {best} {reason}."
                )),
                new t2.j_2("zh", parseTemplates(
                        "精彩！{piece}到{square}是成功的弃子：{evalword}（{eval}）。||惊艳！{piece}到{square}舍弃子力但{evalword}（{eval}）。",
                        "好棋！{piece}到{square}保持压力（{eval}）。||强手！{piece}到{square}是犀利之选（{eval}）。",
                        "最佳着法。{piece}到{square}正是引擎的选择（{eval}）。||精确：{piece}到{square}是首选（{eval}）。",
                        "不错。{piece}到{square}很稳健（{eval}）。||正确着法：{piece}到{square}（{eval}）。",
                        "合理的出子：{piece}到{square}。||自然的一手：{piece}到{square}。",
                        "不精确。{best}更犀利——{evalword}。||略松：{best}本可保留更多，现在{evalword}。",
                        "错着：{piece}到{square}让优势溜走。更好的是{best}（{eval}）。||丢失优势。{best}更强（{eval}）。",
                        "严重失误：{piece}到{square}{reason}。{best}本可守住（{eval}）。||这一手{reason}。需要{best}（{eval}）。",
                        "错失良机：{best}{reason}。||本可把握：{best}{reason}。"
                )),
                new t2.j_2("ja", parseTemplates(
                        "見事！{square}への{piece}は成立する捨て駒：{evalword}（{eval}）。||鮮やか！{piece}が{square}へ、駒を捨てても{evalword}（{eval}）。",
                        "好手！{piece}が{square}へ、圧力を維持（{eval}）。||強い！{piece}が{square}へ、鋭い選択（{eval}）。",
                        "最善手。{piece}が{square}へ、まさにエンジンの手（{eval}）。||正確：{piece}が{square}へが最有力（{eval}）。",
                        "良い。{piece}が{square}へ、堅実（{eval}）。||正しい手：{piece}が{square}へ（{eval}）。",
                        "妥当な駒組み：{piece}が{square}へ。||自然な手：{piece}が{square}へ。",
                        "不正確。{best}の方が鋭い——{evalword}。||やや緩い：{best}なら多く残せた、今は{evalword}。",
                        "ミス：{square}への{piece}は優位を逃す。より良いのは{best}（{eval}）。||優位を失う。{best}が強かった（{eval}）。",
                        "重大なミス：{square}への{piece}は{reason}。{best}なら持ちこたえた（{eval}）。||この手は{reason}。{best}が必要だった（{eval}）。",
                        "好機を逃した：{best}は{reason}。||決められた：{best}は{reason}。"
                )),
                new t2.j_2("hi", parseTemplates(
                        "शानदार! {square} पर {piece} एक सफल बलिदान है: {evalword} ({eval}).||कमाल! {piece} {square} पर सामग्री देता है पर {evalword} ({eval}).",
                        "बढ़िया चाल! {piece} {square} पर दबाव बनाए रखता है ({eval}).||मज़बूत! {piece} {square} पर तीखा विकल्प ({eval}).",
                        "सर्वश्रेष्ठ चाल। {piece} {square} पर वही है जो इंजन खेलता है ({eval}).||सटीक: {piece} {square} पर शीर्ष विकल्प ({eval}).",
                        "अच्छा। {piece} {square} पर ठोस ({eval}).||सही चाल: {piece} {square} पर ({eval}).",
                        "उचित विकास: {piece} {square} पर।||स्वाभाविक चाल: {piece} {square} पर।",
                        "अशुद्ध। {best} अधिक तीखा था — {evalword}.||थोड़ा ढीला: {best} अधिक रखता, अब {evalword}.",
                        "ग़लती: {piece} {square} पर बढ़त खो देता है। बेहतर था {best} ({eval}).||बढ़त खोता है। {best} अधिक मज़बूत था ({eval}).",
                        "गंभीर भूल: {piece} {square} पर {reason}. {best} बचा लेता ({eval}).||यह चाल {reason}. ज़रूरत थी {best} ({eval}).",
                        "मौक़ा चूका: {best} {reason}.||आपके पास था: {best} {reason}."
                )),
                new t2.j_2("ar", parseTemplates(
                        "رائع! {piece} إلى {square} تضحية ناجحة: {evalword} ({eval}).||مذهل! {piece} إلى {square} يضحّي بمادة لكن {evalword} ({eval}).",
                        "نقلة عظيمة! {piece} إلى {square} يبقي الضغط ({eval}).||قوية! {piece} إلى {square} هي الخيار الحاد ({eval}).",
                        "أفضل نقلة. {piece} إلى {square} هو ما يلعبه المحرك ({eval}).||دقيقة: {piece} إلى {square} هو الخيار الأول ({eval}).",
                        "جيدة. {piece} إلى {square} متينة ({eval}).||نقلة صحيحة: {piece} إلى {square} ({eval}).",
                        "تطوير معقول: {piece} إلى {square}.||نقلة طبيعية: {piece} إلى {square}.",
                        "غير دقيقة. {best} كانت أحدّ — {evalword}.||مرتخية قليلًا: {best} تبقي أكثر، الآن {evalword}.",
                        "خطأ: {piece} إلى {square} يضيّع الأفضلية. الأفضل {best} ({eval}).||يفقد الأفضلية. {best} كانت أقوى ({eval}).",
                        "خطأ جسيم: {piece} إلى {square} {reason}. {best} كانت تنقذ ({eval}).||هذه النقلة {reason}. كان لازمًا {best} ({eval}).",
                        "فرصة ضائعة: {best} {reason}.||كانت لديك: {best} {reason}."
                ))
        };
        // Stored as Object; the nested structure is reached through the templates alias cast.
        localizedTemplates = y_2.x(elements3);
        // Touching the field forces the piece-name tables to initialize.
        Object obj = PieceNames.pieceNames;
    }

    // The names the review screen reads these tables by.
    public static final Map<String, Map<String, List<String>>> templates = (Map) localizedTemplates;
    /**
     * Same object as englishTemplates. final fixes only the reference, so any change to the map
     * shows through both names. Like the other aliases, it is assigned after the static block in
     * textual order, so code running inside that block would still see null here.
     */
    public static final Map<String, List<String>> defaultTemplates = englishTemplates;
    /**
     * Raw List assigned to List<String> without a check; the list's elements are the Strings
     * listed above.
     */
    public static final List<String> evalWordKeys = evalLabels;
    /**
     * Unchecked cast of the evaluation-phrase result; a non-Map value would throw
     * ClassCastException during class initialization.
     */
    public static final Map<String, String> evalWords = (Map) evalPhrases;
    /**
     * Shares the mistakeKinds list object under a typed name.
     */
    public static final List<String> reasonKeys = mistakeKinds;
    /**
     * Unchecked cast of the mistake-phrase result to a map, done the same way as evalWords.
     */
    public static final Map<String, String> reasons = (Map) mistakePhrases;

    // Maps each quality label to its "||"-separated template variants; one argument per label.
    public static LinkedHashMap parseTemplates(String... input) {
        // Guards the index pairing below. Passing eight strings instead of nine fails here rather
        // than leaving a label without templates or reading past the array.
        if (input.length != qualityLabels.size()) {
            // The message is built from the expected count (the label count) and the given count,
            // in that order; with eight arguments it carries 9 and 8.
            String message = C.e_2.i(qualityLabels.size(), input.length, "Ожидалось ", " классов, дано ");
            throw new IllegalArgumentException(message.toString());
        }
        // Built from the bounds 0 and size-1 with a step argument of 1, which for the nine labels
        // gives the bounds 0 and 8. The loop takes its indices from this object's iterator.
        N2.b_2 b = new N2.d_2(0, qualityLabels.size() - 1, 1);
        // The value computed from b and 10 becomes the map's initial capacity.
        int v = y_2.v(u2.n_2.x(b, 10));
        // Floors the capacity at 16, so the map never starts smaller than that.
        if (v < 16) {
            v = 16;
        }
        // A LinkedHashMap keeps insertion order, so iterating the result visits labels in
        // qualityLabels order, from brilliant through miss.
        LinkedHashMap linkedHashMap = new LinkedHashMap(v);
        // The iterator is cast to two different types below: one for the loop flag and one for
        // reading the index.
        Iterator it = b.iterator();
        // The loop runs while the iterator's f field is set.
        while (((N2.c_2) it).f) {
            // The index serves both the label list and the input array, which is what ties
            // argument position to label.
            int index = ((x_2) it).a();
            // Because the key comes from qualityLabels and not from the text, swapping two
            // arguments would silently file one label's sentences under another, for example
            // mistake text under blunder.
            Object key = qualityLabels.get(index);
            // The variants for this label come from input[index] with "||" as the separator
            // marker. Single "|" characters belong to the phrase tables, not to templates.
            List options = Q2.l_2.N0(input[index], new String[]{"||"});
            // The nine labels are distinct, so no put overwrites an earlier entry and the result
            // holds exactly nine keys.
            linkedHashMap.put(key, options);
        }
        // Returned as a raw LinkedHashMap; the values are the lists made from the input strings.
        return linkedHashMap;
    }
}
