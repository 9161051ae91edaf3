/*
 * Parses the mascot's outline strings into paths once, when the class loads, and fixes its
 * palette. Eight colours come from F_2.c applied to long literals, and two come from AppColors.
 * MascotPainter reads all of these. The path coordinates lie roughly within x 28–71 and y 25–75,
 * the same space as the painter's fixed points.
 */
package app.animation;

import S1.c_2;
import app.theme.AppColors;
import app.graphics2.F_2;
import app.graphics2.h_2;
import app.graphics2.k_2;
import h0.b_2;

import java.util.ArrayList;

public abstract class MascotPaths {
    public static final long inkColor;

    static {
        // Java lets this block assign final fields that are declared further down. Each one must
        // be assigned exactly once here, or the class does not compile.
        rightEarPath = parsePath("M58,33 C66,40 71,52 70,60 C67,59 64,60 62,63 C62,53 61,42 56,35 Z");
        bodyPath = parsePath("M38,68 C35.5,62 36,56.5 40,52 C42.5,49.2 45,47.6 46,46.6 C42,47.4 37,47.4 33.6,46 C29.6,44.4 28.8,40.6 30.8,38 C32.8,35.6 36.6,34 39.8,31 C43.6,27.6 49.6,26.4 55,28.6 C60,30.8 62.2,36 62.2,44 C62.2,52 63,60 62.6,68 Z");
        leftInnerEarPath = parsePath("M39.2,66 C37.8,60 38.6,55.6 42,51.6 C40.6,57 40.6,61.6 41.6,66 Z");
        rightInnerEarPath = parsePath("M57.6,33.4 C60.8,40.6 60.8,54 60.8,66 L57.4,66 C58,55 58,44 54.8,35.2 Z");
        mouthPath = parsePath("M45.4,47 C49.4,47.2 53.4,45.4 55.6,41.6");
        basePath = parsePath("M39.5,66 L60.5,66 C63,66 64.5,67.5 64.5,70 L64.5,72 C64.5,74 63,75 60.5,75 L39.5,75 C37,75 35.5,74 35.5,72 L35.5,70 C35.5,67.5 37,66 39.5,66 Z");
        chinPath = parsePath("M38.5,67.6 L52,67.6 C49,68.4 41,69.4 38,71.6 C37.6,69.6 37.6,68.2 38.5,67.6 Z");
        nosePath = parsePath("M43,40.4 L47.4,40.4 C47.4,42.8 46,44.2 45,44.2 C43.8,44.2 43,42.6 43,40.4 Z");
        inkColor = F_2.c(4280162876L);
        furColor = F_2.c(4287396832L);
        lightFurColor = F_2.c(4289239536L);
        shadeColor = F_2.c(4285422792L);
        highlightColor = F_2.c(4282067832L);
        softColor = F_2.c(4287527910L);
        blushColor = F_2.c(4294930321L);
        whiteColor = F_2.c(4294967295L);
        accentColor = AppColors.sandColor;
        backgroundColor = AppColors.sunColor;
    }

    public static final h_2 rightEarPath;
    public static final h_2 bodyPath;
    public static final h_2 leftInnerEarPath;
    public static final h_2 rightInnerEarPath;
    public static final h_2 mouthPath;
    public static final h_2 basePath;
    public static final h_2 chinPath;
    public static final h_2 nosePath;

    public static final long furColor;
    public static final long lightFurColor;
    public static final long shadeColor;
    public static final long highlightColor;
    public static final long softColor;
    public static final long blushColor;
    public static final long whiteColor;
    public static final long accentColor;
    public static final long backgroundColor;

    // Parses SVG path data into a path; yields an empty path when nothing was parsed
    public static h_2 parsePath(String data) {
        c_2 parser = new c_2();
        ArrayList commands = (ArrayList) parser.a;
        // A list already present in parser.a is cleared and reused; otherwise a new one is
        // installed. Either way, parser.g starts from an empty list for this data.
        if (commands == null) {
            commands = new ArrayList<>();
            parser.a = commands;
        } else {
            commands.clear();
        }

        parser.g(data, commands);
        h_2 path = k_2.a();
        ArrayList parsed = (ArrayList) parser.a;
        // parser.a is read again after g. b_2.c then gets the parsed entries together with the
        // freshly made path.
        return parsed != null ? b_2.c(parsed, path) : k_2.a();
    }
}
