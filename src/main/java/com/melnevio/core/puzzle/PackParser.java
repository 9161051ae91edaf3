/*
 * Turns pack text into a list of Puzzle objects without touching files. parse drops empty lines,
 * demands the exact header as the first line and hands every further line to parseLine, which
 * needs eight tab-separated fields. Any bad line aborts the whole parse with an exception.
 */
package com.melnevio.core.puzzle;

import app.ui.UiEvent;

import sequences.FilteredIterator;
import sequences.FilteredSequence;

import text.TextSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Парсер пака задач.
 * v2 — 8 полей в строке.
 * Чистая функция, без I/O. Первая непустая строка — заголовок #melnevio-pack v2;
 * пустые строки игнорируются.
 */
public final class PackParser {
    private static final int FIELDS = 8;
    public static final String HEADER = "#melnevio-pack v2";

    public static final PackParser INSTANCE = new PackParser();

    private PackParser() {
    }

    public static List<Puzzle> parse(String text) {
        TextSequence source = new TextSequence(2, text);
        FilteredSequence nonEmptyLines = new FilteredSequence(source, true, it -> ((String) it).length() > 0);
        FilteredIterator lines = new FilteredIterator(nonEmptyLines);
        // Empty text, text of only blank lines, or a first line differing from HEADER even by
        // trailing spaces all throw here with an empty message.
        if (!lines.hasNext() || !HEADER.equals(lines.next())) {
            throw new IllegalArgumentException("");
        }
        ArrayList<Puzzle> result = new ArrayList<>();
        while (lines.hasNext()) {
            result.add(parseLine((String) lines.next()));
        }
        return result;
    }

    /** The blank-line filter of [parse] (MultiFunction kind 18). */
    public static boolean isNonEmpty(String it) {
        // Same test as the filter lambda in parse; the two must stay identical for the named check
        // to match what parse really skips.
        return it.length() > 0;
    }

    public static Puzzle parseLine(String line) {
        List f = UiEvent.split(line, new char[]{'\t'});
        // A line with seven or nine fields, including one with a trailing tab, is rejected; fields
        // 4 and 6 must also parse as integers, or Integer.parseInt throws NumberFormatException.
        if (f.size() != FIELDS) {
            throw new IllegalArgumentException("Битая строка пака: " + UiEvent.take(line, 40));
        }
        // Field 3 is split again on single spaces into a list, and field 5 goes through Family.of,
        // so an unknown motif id becomes TACTIC.
        return new Puzzle(
                (String) f.get(0),
                (String) f.get(1),
                (String) f.get(2),
                UiEvent.split((CharSequence) f.get(3), new char[]{' '}),
                Integer.parseInt((String) f.get(4)),
                Family.Companion.of((String) f.get(5)),
                Integer.parseInt((String) f.get(6)),
                (String) f.get(7)
        );
    }
}
