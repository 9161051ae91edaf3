/*
 * Builds the review panel under the board for a line of moves that the user steps through.
 * ReviewPanel.Content hands its arguments to ReviewLayoutCallback. showReview draws a one-line
 * verdict, a horizontally scrolling strip with one item per step, and a scrollable column of
 * explanations. The review's index drives the view: 0 shows the plan for the whole line, and any k
 * from 1 up shows steps[k - 1] with the facts and commentary stored at that same position. Text
 * follows the default locale's language code, and phrase tables fall back to "en" when that code
 * has no entry.
 */
@file:JvmName("ReviewComposables")

package app.play

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chess.FactPhrases
import app.chess.ForkMessages
import app.chess.MoveCommentary
import app.chess.PieceNames
import app.chess2.ItemSpacing
import app.chess2.LocalColorPalette
import com.melnevio.app.R
import com.melnevio.core.review.Explain
import com.melnevio.core.review.StepFacts
import com.melnevio.core.review.WalkResult
import java.util.Locale

/** The review panel under the board. */
object ReviewPanel {
    /**
     * A Float, in the same form as the height that Content takes.
     */
    const val DEFAULT_HEIGHT = 108f

    /** The panel for [review] of [state], [height] dp high; taps on the move strip go to [viewModel]. */
    @JvmStatic
    fun Content(state: PlayState, review: Review, viewModel: TrainerViewModel, height: Float, composer: I.o_2, changed: Int) {
        ReviewLayoutCallback(state, review, viewModel, height, changed).invoke(composer, changed)
    }
}

/**
 * Draws one full-width, centred row of the explanation column; emphasized switches to the
 * palette's accent colour and selected makes it bold, and the two can be combined.
 */
@Composable
fun sectionText(
    text: String,
    selected: Boolean = false,
    emphasized: Boolean = false,
) {
    val colors = LocalColorPalette.current
    val type = MaterialTheme.typography

    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = if (emphasized) colors.textAccent else colors.textPrimary,
        fontWeight = if (selected) FontWeight.Bold else null,
        textAlign = TextAlign.Center,
        style = type.bodyMedium,
    )
}

@Composable
fun showRefutation(
    engine: Review,
    review: String,
) {
    // Draws nothing unless the review carries a refute map holding both a "move" and a "reply"
    // entry, so a partial refutation leaves no half-filled sentence.
    val outcome = engine.engine?.refute ?: return

    val after = outcome["move"] ?: return
    val reply = outcome["reply"] ?: return

    // An absent or unknown "tail" falls through to the generic material wording; only "win-piece"
    // reads the "piece" entry, and a missing piece becomes an empty string. The review parameter
    // is passed on as the language to PieceNames and localizeSan.
    val winText = when (outcome["tail"]) {
        "mate" -> stringResource(R.string.trainer_tutor_refute_mate)
        "win-piece" -> stringResource(R.string.trainer_tutor_refute_piece, PieceNames.pieceNamesWithArticle(review, outcome["piece"].orEmpty()))
        else -> stringResource(R.string.trainer_tutor_refute_material)
    }

    sectionText(
        stringResource(R.string.trainer_tutor_refutation_pro, localizeSan(after, review), localizeSan(reply, review), winText),
        emphasized = true,
    )
}

@Composable
@JvmName("showReview")
fun showReview(
    state: PlayState,
    engine: Review,
    onSelect: TrainerViewModel,
    height: Dp,
) {
    val colors = LocalColorPalette.current

    // Only the language code is used (for example "en"), not the region, for every PieceNames and
    // phrase-table lookup below.
    val lang = Locale.getDefault().language
    val walk = engine.walk
    val steps = walk.steps
    val listState = rememberLazyListState()

    // Keep the current step visible in the move strip
    LaunchedEffect(engine.index) {
        // Index k shows steps[k - 1], so the strip scrolls to item k - 1; at index 0 the plan view
        // is shown and the strip is left where it is.
        if (engine.index > 0) listState.animateScrollToItem(engine.index - 1)
    }

    val explain = engine.engine

    // A verdict whose "kind" is missing, or a "mate" whose "n" is not an integer, yields null here
    // and drops to the fallback below. For example, kind "mate" with n "x" reaches the first
    // fallback branch and gets the plain mate wording without a move count.
    val winText = explain?.verdict?.let { verdict ->
        when (verdict["kind"]) {
            null -> null
            "mate" -> verdict["n"]?.toIntOrNull()?.let { pluralStringResource(R.plurals.trainer_tutor_win_mate_in, it, it) }
            "win-material" -> stringResource(R.string.trainer_tutor_win_material)
            "win-piece" -> stringResource(R.string.trainer_tutor_win_piece, PieceNames.pieceNamesWithArticle(lang, verdict["piece"].orEmpty()))
            else -> stringResource(R.string.trainer_tutor_win_other)
        }
    } ?: when {
        // Used when there is no verdict at all, or it gave no text; the walk's own result then
        // picks mate, a signed material count or the unclear wording.
        explain?.verdict?.get("kind") == "mate" || walk.result == WalkResult.MATE -> stringResource(R.string.trainer_tutor_win_mate)
        walk.result == WalkResult.MATERIAL -> stringResource(R.string.trainer_tutor_win_material_pts, formatSigned(walk.material))
        else -> stringResource(R.string.trainer_tutor_win_unclear)
    }

    Text(
        text = winText,
        color = colors.textSecondary,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = MaterialTheme.typography.titleSmall,
    )

    LazyRow(
        modifier = Modifier.fillMaxWidth().height(34.dp).padding(vertical = 2.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
    ) {
        // Each item shows the piece name and target square; it is highlighted when index + 1
        // equals the review index, which matches the steps[index - 1] rule used in the column.
        itemsIndexed(steps) { index, step ->
            Text(
                text = PieceNames.pieceName(lang, step.piece.symbol.toString()) + " " + step.move.to.notation,
                modifier = Modifier.clickable { ReviewStepAction(onSelect, index).invoke() },
                color = if (index + 1 == engine.index) colors.textAccent else colors.textPrimary,
            )
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().height(height).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // The summary is worked out from the walk alone, so the same trade text appears on the
        // plan view and after the last step.
        val tradePlan = Explain.summary(walk)
        val given = stringResource(R.string.trainer_tutor_you_give)
        val gain = stringResource(R.string.trainer_tutor_you_gain)

        // Branch order matters: a mate with nothing given shows no trade line at all. Otherwise
        // pieces taken are required for any text, and given pieces are added only when something
        // was also taken.
        val tradeText = when {
            tradePlan.mate && tradePlan.given.isNotEmpty() -> {
                stringResource(R.string.trainer_tutor_trade_mate_give, joinPieces(given, gain, lang, tradePlan.given))
            }
            tradePlan.mate -> null
            tradePlan.given.isNotEmpty() && tradePlan.taken.isNotEmpty() -> {
                stringResource(
                    R.string.trainer_tutor_trade_both,
                    joinPieces(given, gain, lang, tradePlan.given),
                    joinPieces(given, gain, lang, tradePlan.taken),
                    formatSigned(tradePlan.net)
                )
            }
            tradePlan.taken.isNotEmpty() -> {
                stringResource(R.string.trainer_tutor_trade_gain, joinPieces(given, gain, lang, tradePlan.taken), formatSigned(tradePlan.net))
            }
            else -> null
        }

        if (engine.index == 0) {
            // A blank eco name falls back to the generic plan title.
            val ecoText = state.eco.ifBlank { stringResource(R.string.trainer_tutor_plan) }

            sectionText(ecoText)
            tradeText?.let { sectionText(it, selected = true) }
            sectionText(stringResource(R.string.trainer_tutor_plan_hint), emphasized = true)
        } else {
            val stepIndex = engine.index - 1
            // Assumes the index never exceeds steps.size; otherwise the lookup throws.
            val step = steps[stepIndex]

            val who = stringResource(if (step.hero) R.string.trainer_tutor_you else R.string.trainer_tutor_them)
            val pieceName = PieceNames.pieceName(lang, step.piece.symbol.toString())
                .replaceFirstChar { it.uppercase(Locale.ROOT) }
            val tags = buildList {
                if (step.castle) add(stringResource(R.string.trainer_tutor_castle))
                step.captured?.let {
                    add(stringResource(R.string.trainer_tutor_takes, PieceNames.pieceNamesWithArticle(lang, it.symbol.toString())))
                }
                step.promotion?.let {
                    add(stringResource(R.string.trainer_tutor_promotes, PieceNames.pieceName(lang, it.symbol.toString())))
                }
                // Checkmate and check are exclusive, so a mating move is tagged only as checkmate.
                if (step.mate) {
                    add(stringResource(R.string.trainer_tutor_checkmate))
                } else if (step.check) {
                    add(stringResource(R.string.trainer_tutor_check))
                }
            }
            val move = pieceName + " " + step.move.from.notation + "" + step.move.to.notation
            val line = who + ": " + move + (if (tags.isEmpty()) "" else ", " + tags.joinToString(", ")) +
                ". " + stringResource(R.string.trainer_tutor_material, formatSigned(step.material))
            sectionText(line, selected = true)

            // The facts list may be shorter than the steps; a missing entry gives null, and the
            // step then shows no fork, no discovery, no fact phrases and no forced note.
            val facts = engine.facts.getOrNull(stepIndex) as StepFacts?
            val forkText = facts?.fork?.let { ForkMessages.describe(it, lang) }

            // Phrases for the facts the engine attached to this step
            val factText = facts?.params?.takeIf { it.isNotEmpty() }?.let { params ->
                val phraseLang = if (FactPhrases.phrases.containsKey(lang)) lang else "en"
                val phrases = FactPhrases.phrases.getValue(phraseLang).split('|')
                val parts = ArrayList<String>()
                // Output order follows FactPhrases.keys, not the order of params; a params entry
                // whose key is not in that list is never shown.
                for (key in FactPhrases.keys) {
                    val value = params[key] ?: continue
                    val part = when (key) {
                        "attack" -> FactPhrases.phrase("f_attack", phrases).replace("{piece}", PieceNames.pieceNameInPhrase(phraseLang, value))
                        "castle" -> FactPhrases.phrase("f_castle", phrases)
                        "protect" -> FactPhrases.phrase("f_protect", phrases).replace("{piece}", PieceNames.pieceNameInPhrase(phraseLang, value))
                        "eval" -> FactPhrases.phrase("f_eval", phrases).replace("{eval}", value)
                        "mate" -> FactPhrases.phrase("f_mate", phrases)
                        "check" -> FactPhrases.phrase("f_check", phrases)
                        "promo" -> FactPhrases.phrase("f_promo", phrases).replace("{piece}", PieceNames.pieceNamesWithArticle(phraseLang, value))
                        "capture" -> FactPhrases.phrase("f_capture", phrases).replace("{piece}", PieceNames.pieceNameInPhrase(phraseLang, value))
                        "mate_in" -> FactPhrases.phrase("f_mate_in", phrases).replace("{n}", value)
                        "develop" -> FactPhrases.phrase("f_develop", phrases).replace("{piece}", PieceNames.pieceNameInPhrase(phraseLang, value))
                        else -> continue
                    }
                    parts.add(part)
                }
                // When params has entries but none produced a phrase, the quiet phrase is used
                // instead of an empty string.
                if (parts.isEmpty()) FactPhrases.phrase("f_quiet", phrases) else parts.joinToString(", ")
            }

            // Opponent steps only get the fact phrases, worded as a threat. The player's own steps
            // prefer the engine's commentary and fall back to the same phrases worded as an idea.
            val detail = if (!step.hero) {
                factText?.let { stringResource(R.string.trainer_tutor_threat, it) }
            } else {
                // Fill the engine's commentary template for the played move
                val why = explain?.whyFor(step.piece.symbol, step.move.to.notation)?.let { raw ->
                    val info = raw - "eval"
                    val phraseLang = if (MoveCommentary.templates.containsKey(lang)) lang else "en"
                    // A missing "class" is treated as "good"; if neither the language table nor
                    // the default table has that class, the text stays empty and becomes null.
                    val kind = info["class"] ?: "good"
                    val templates = MoveCommentary.templates.getValue(phraseLang)[kind]
                        ?: MoveCommentary.defaultTemplates[kind]
                    var text = ""
                    if (templates != null) {
                        val seed = info["seed"]?.toIntOrNull() ?: 0
                        // Keeps the index in range for negative seeds. With size 3 and seed -1: -1
                        // % 3 = -1, and (3 + -1) % 3 = 2; with seed 7 the index is 1. The list
                        // must not be empty, because the modulo divides by its size.
                        var template = templates[(templates.size + seed % templates.size) % templates.size]
                        info["piece"]?.let { template = template.replace("{piece}", PieceNames.pieceName(phraseLang, it)) }
                        info["square"]?.let { template = template.replace("{square}", it) }
                        info["best"]?.let { template = template.replace("{best}", it) }
                        info["eval"]?.let { template = template.replace("{eval}", it) }
                        info[""]?.let { template = template.replace("", it) }
                        info["evalword"]?.let { word ->
                            val wordIndex = MoveCommentary.evalWordKeys.indexOf(word)
                            val replacement = if (wordIndex < 0) {
                                ""
                            } else {
                                (MoveCommentary.evalWords[phraseLang] ?: MoveCommentary.evalWords.getValue("en"))
                                    .split('|')[wordIndex]
                            }
                            template = template.replace("{evalword}", replacement)
                        }
                        info["reason"]?.let { reason ->
                            val reasonIndex = MoveCommentary.reasonKeys.indexOf(reason)
                            val replacement = if (reasonIndex < 0) {
                                ""
                            } else {
                                (MoveCommentary.reasons[phraseLang] ?: MoveCommentary.reasons.getValue("en"))
                                    .split('|')[reasonIndex]
                            }
                            template = template.replace("{reason}", replacement)
                        }
                        // When no '{' is left, the template only needs trimming.
                        text = if (!template.contains('{')) {
                            template.trim()
                        } else {
                            // Drop placeholders that were left unfilled
                            val builder = StringBuilder(template.length)
                            var i = 0
                            while (i < template.length) {
                                val c = template[i]
                                if (c == '{') {
                                    // A '{' with no later '}' gives end = -1, which fails end > i,
                                    // so that brace is kept as text; a closed {...} span is
                                    // skipped whole.
                                    val end = template.indexOf('}', i)
                                    if (end > i) {
                                        i = end + 1
                                        continue
                                    }
                                }
                                builder.append(c)
                                i++
                            }
                            // Removing a span can leave doubled spaces or a space before a full
                            // stop. For example, "Good {x} move ." becomes "Good move." after
                            // these replacements.
                            val cleaned = builder.toString()
                                .replace("", "")
                                .replace("()", "")
                                .replace(" .", ".")
                                .replace("  ", " ")
                                .trim()
                            cleaned.trimEnd(*charArrayOf()).trim()
                        }
                    }
                    // Blank commentary becomes null, so the fact phrases can serve as the idea
                    // instead.
                    text.replace(" .", ".").takeUnless { it.isBlank() }
                }

                val idea = why ?: factText?.let { stringResource(R.string.trainer_tutor_idea, it) }
                val discoveryText = facts?.discovery?.let {
                    stringResource(
                        R.string.trainer_tutor_discovery,
                        PieceNames.pieceName(lang, it.attacker.symbol.toString()),
                        it.from.notation,
                        PieceNames.pieceNamesWithArticle(lang, it.target.symbol.toString()),
                        it.at.notation,
                    )
                }
                // Joins only the parts that exist, separated by single spaces; if nothing is left,
                // no detail row is drawn.
                listOfNotNull(
                    idea,
                    forkText,
                    discoveryText,
                    if (facts != null && facts.forced) stringResource(R.string.trainer_tutor_forced) else null,
                ).joinToString(" ").takeUnless { it.isBlank() }
            }

            detail?.let { sectionText(it) }

            // Only the last step adds the trade summary and the refutation.
            if (engine.index == steps.size) {
                tradeText?.let { sectionText(it, selected = true) }
                showRefutation(engine, lang)
            }
        }
    }
}

/** The name ItemCardContent (Java) calls [localizeSan] by. */
fun localizedSan(san: String, language: String) = localizeSan(san, language)

fun localizeSan(san: String, lang: String): String {
    if (lang != "") return san
    return san.map { char ->
        when (char) {
            'K' -> ""
            'Q' -> ""
            'R' -> ""
            'B' -> ""
            'N' -> ""
            else -> char.toString()
        }
    }.joinToString("")
}

/**
 * Adds an explicit plus sign only to positive values: 3 gives "+3", 0 gives "0" and -2 gives "-2".
 */
fun formatSigned(n: Int): String = if (n > 0) "+$n" else "$n"

/**
 * Passes each piece's localized name through gain as a String.format pattern and joins the results
 * with given as the separator, so gain needs one string placeholder. An empty list gives an empty
 * string.
 */
fun joinPieces(given: String, gain: String, lang: String, list: List<*>): String {
    return list.joinToString(given) { piece ->
        String.format(gain, PieceNames.pieceName(lang, piece.toString()))
    }
}
