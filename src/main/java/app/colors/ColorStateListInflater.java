/*
 * Builds an Android ColorStateList from a selector XML resource. inflate skips to the first start
 * tag, then inflateSelector reads each direct item child. For each item it resolves the color,
 * possibly from a nested color state list resource, applies an optional alpha multiplier and an
 * optional L* target, and collects the item's state attributes. Colors and state specs are kept in
 * two parallel arrays that grow together and are trimmed to the item count at the end. A
 * per-thread TypedValue is reused across resource lookups.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import W0.a_2;
import W0.b_2;
import W0.i_2;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * One TypedValue per thread, reused for resource lookups so each item does not allocate its
     * own; ThreadLocal keeps concurrent inflations from sharing it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int next;
        // Advances past leading events until a start tag or the end of input; reaching the end
        // first means the resource has no root element.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return inflateSelector(resources, parser, attrs, theme);
    }

    public static ColorStateList inflateSelector(Resources resources, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray itemAttributes;
        int color;
        String name = parser.getName();
        // Only a selector root is accepted; any other tag is reported together with the parser's
        // position.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items must sit directly under the selector: deeper tags are skipped, and an end tag
        // above this depth ends the selector.
        int innerDepth = parser.getDepth() + 1;
        // Both arrays start with room for 20 items and are enlarged on demand below.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            } else if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemStyleable = T0.a_2.a;
                // With a theme, theme attribute references in the item are resolved; without one,
                // only plain resource attributes are read.
                if (theme == null) {
                    itemAttributes = resources.obtainAttributes(attrs, itemStyleable);
                } else {
                    itemAttributes = theme.obtainStyledAttributes(attrs, itemStyleable, 0, 0);
                }
                // When the color attribute points at a resource, that resource is inspected so
                // that a nested color state list can supply its default color.
                int resourceId = itemAttributes.getResourceId(0, -1);
                if (resourceId != -1) {
                    TypedValue value = typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    // Passing true resolves reference chains down to the final value.
                    resources.getValue(resourceId, value, true);
                    int type = value.type;
                    if (type < 28 || type > 31) {
                        // Not a plain color value: read it as a nested color state list.
                        try {
                            // If the nested inflation fails for any reason, the item falls back to
                            // reading the attribute as a plain color.
                            color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = itemAttributes.getColor(0, -65281);
                        }
                    } else {
                        color = itemAttributes.getColor(0, -65281);
                    }
                } else {
                    color = itemAttributes.getColor(0, -65281);
                }
                // Attribute 1 takes precedence over attribute 3 for the alpha multiplier; with
                // neither present, 1.0 leaves alpha unchanged.
                float alphaMultiplier = itemAttributes.hasValue(1) ? itemAttributes.getFloat(1, 1.0f) : itemAttributes.hasValue(3) ? itemAttributes.getFloat(3, 1.0f) : 1.0f;
                // Attribute 2 is read for L* only on API 31 and later when present; otherwise
                // attribute 4 is read, and -1 means no L* was requested.
                float lStar = (Build.VERSION.SDK_INT < 31 || !itemAttributes.hasValue(2)) ? itemAttributes.getFloat(4, -1.0f) : itemAttributes.getFloat(2, -1.0f);
                // Recycling returns the TypedArray to the framework, so itemAttributes must not be
                // read after this line.
                itemAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                int stateCount = 0;
                int[] stateSet = new int[attributeCount];
                for (int index = 0; index < attributeCount; index = index + 1) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    // Every attribute other than the color, alpha and the two listed resource ids
                    // is taken as a state; its boolean value chooses between the positive id,
                    // meaning the state is required, and the negated id, meaning it must be
                    // absent.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != 2130837505 && attributeNameResource != 2130837525) {
                        int nextCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // Trims the array to the stateCount entries actually filled, since skipped
                // attributes left unused slots at the end.
                int[] trimStateSet = StateSet.trimStateSet(stateSet, stateCount);
                // An L* outside 0 to 100, such as the -1 default, leaves the color's lightness
                // untouched.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMultiplier != 1.0f || hasLStar) {
                    // Alpha is the original alpha times the multiplier, rounded and clamped to 0
                    // to 255; for example alpha 255 with multiplier 0.5 gives (int)(127.5 + 0.5) =
                    // 128.
                    int alphaValue = Math.min(255, Math.max(0, (int) (((float) Color.alpha(color)) * alphaMultiplier + 0.5f)));
                    lStarSearch:
                    {
                        if (hasLStar) {
                            // Search for a color of the same hue whose L* matches the requested one.
                            a_2 cam = a_2.a(color);
                            i_2 viewingConditions = i_2.k;
                            float highChroma = cam.b;
                            // Colors with chroma below 1, or an L* that rounds to 0 or 100, skip
                            // the search and take b_2.b(lStar) directly.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float hue = cam.a;
                                float clampedHue;
                                // Hue is clamped to 0 to 360 before candidates are built from it.
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                float lowChroma = 0.0f;
                                float midChroma = highChroma;
                                boolean firstPass = true;
                                a_2 bestCam = null;
                                // Outer loop: narrows a chroma bracket until it is under 0.4 wide.
                                // The first pass tries the source color's full chroma, and only
                                // when that fails does the bisection start from the midpoint.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestLStarDiff = 1000.0f;
                                    float highJ = 100.0f;
                                    float lowJ = 0.0f;
                                    float bestDistance = 1000.0f;
                                    a_2 candidate = null;
                                    // Inner loop: bisects J between 0 and 100 until the interval
                                    // is under 0.01, raising lowJ when the candidate is darker
                                    // than the target L* and lowering highJ otherwise.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                        int candidateColor = a_2.b(midJ, midChroma, clampedHue).c(i_2.k);
                                        float red = b_2.c(Color.red(candidateColor));
                                        float green = b_2.c(Color.green(candidateColor));
                                        float blue = b_2.c(Color.blue(candidateColor));
                                        // Luminance Y is the dot product of the linearised red,
                                        // green and blue channels with row 1 of b_2.d, divided by
                                        // 100, and is then turned into L* with the standard CIE
                                        // piecewise curve: linear below the threshold, cube root
                                        // above it.
                                        float[] yRow = b_2.d[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        float candidateLStar;
                                        if (y <= 0.008856452f) {
                                            candidateLStar = y * 903.2963f;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate within 0.2 of the target L* is kept only if
                                        // it lies within distance 1 of a color with the same J and
                                        // chroma at the requested hue, which rejects candidates
                                        // whose hue shifted.
                                        if (lStarDiff < 0.2f) {
                                            a_2 candidateCam = a_2.a(candidateColor);
                                            a_2 targetCam = a_2.b(candidateCam.c, candidateCam.b, clampedHue);
                                            float deltaJ = candidateCam.d - targetCam.d;
                                            float deltaA = candidateCam.e - targetCam.e;
                                            float deltaB = candidateCam.f - targetCam.f;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0f) {
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                                candidate = candidateCam;
                                            }
                                        }
                                        // An exact match on both measures ends the J search early.
                                        if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // A hit on the first pass, at the source chroma, is used at
                                    // once and skips the chroma search.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.c(viewingConditions);
                                            break lStarSearch;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        // With no acceptable candidate at this chroma the upper
                                        // bound drops; a hit is recorded and raises the lower
                                        // bound, so bestCam ends as the match at the highest
                                        // chroma tried.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            bestCam = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no chroma produced a match, b_2.b(lStar) supplies the color
                                // instead.
                                if (bestCam == null) {
                                    color = b_2.b(lStar);
                                } else {
                                    color = bestCam.c(viewingConditions);
                                }
                            } else {
                                color = b_2.b(lStar);
                            }
                        }
                    }
                    // The computed alpha replaces the top byte, keeping the RGB from the L* step
                    // or from the original color.
                    color = (16777215 & color) | (alphaValue << 24);
                }
                int newCount = count + 1;
                // Growth rule: 8 slots when count is 4 or less, otherwise double; with 20 full
                // slots, the 21st item grows the array to 40.
                if (newCount > colors.length) {
                    int[] grownColors = new int[(count <= 4 ? 8 : count * 2)];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // The specs array is grown through reflection with its own component type, so
                    // the copy stays an int[][].
                    Class<?> componentType = stateSpecs.getClass().getComponentType();
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, (count <= 4 ? 8 : count * 2));
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = (int[][]) grownSpecs;
                }
                stateSpecs[count] = trimStateSet;
                count = newCount;
            }
        }
        // The copies trim both arrays to exactly count entries; a selector without items yields an
        // empty ColorStateList.
        int[] resultColors = new int[count];
        int[][] resultSpecs = new int[count][];
        System.arraycopy(colors, 0, resultColors, 0, count);
        System.arraycopy(stateSpecs, 0, resultSpecs, 0, count);
        return new ColorStateList(resultSpecs, resultColors);
    }
}
