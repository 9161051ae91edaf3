/*
 * Draws an achievement badge inside a box: a canvas drawn by PieceDraw with a ring color, the
 * drawable resource matching the id, and a lock glyph when locked. Locked badges show their image
 * at half alpha through a shared grayscale color filter, and their ring takes the theme's text
 * color instead of its accent. drawBadge follows the composer's group protocol: each start call is
 * closed by an end call in nesting order, and changed flags let an unchanged call skip. At the end
 * it stores a TextContent block carrying the same arguments for a redraw.
 */
package app.animation2;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.graphics2.ColorFilterHolder;
import app.support2.AppSupport;
import app.theme.ColorPalette;
import app.theme.ThemeKt;
import box.BoxMeasure;
import common.InlineHelpers;
import functions.Callback;
import image.Images;
import jvm.NullChecks;
import layout.MeasurePolicy;
import modifiers.AlphaModifiers;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import painter.ImagePainter;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import widgets.DrawingCanvas;
import widgets.PainterResources;

public abstract class BadgeIcons {
    /**
     * Built once at class load and shared by every locked badge image.
     */
    public static final ColorFilterHolder grayscaleFilter;

    static {
        // Luminance weights of a fully desaturated color matrix
        float mapped = 1.0f - 0.0f;
        float r = 0.213f * mapped;
        float gC = 0.715f * mapped;
        float b = mapped * 0.072f;
        // Each of the three color rows is (0.213, 0.715, 0.072, 0, 0), so red, green and blue all
        // become the same weighted sum, while the alpha row keeps alpha as it is.
        float[] gray = {0.0f + r, gC, b, 0.0f, 0.0f, r, 0.0f + gC, b, 0.0f, 0.0f, r, gC, 0.0f + b, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        ColorFilterHolder filter = new ColorFilterHolder(new ColorMatrixColorFilter(gray));
        // The matrix array is kept on the holder next to the Android filter built from it.
        filter.matrix = gray;
        grayscaleFilter = filter;
    }

    /**
     * Draws the ring, the drawable named "badge_" + id and, when locked, a lock glyph. Bit 8 of
     * defaults selects size 44, bit 0x10 selects a null alpha key and bit 4 the empty modifier.
     */
    public static final void drawBadge(String id, boolean unlocked, Modifier modifier, float maxOrbit, Object alphaKey, Composer composer, int changed, int defaults) {
        NullChecks.checkParameter(id, "id");
        composer.startRestartGroup(-226235767);
        // Each parameter gets a slot in dirty. In the id slot, 4 means changed and 2 unchanged,
        // and the caller's own flags are OR-ed in.
        int dirty = (composer.changed(id) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(unlocked) ? 32 : 16;
        }
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            // With the size default, both slot bits are set, so maxOrbit is not compared.
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedFloat(maxOrbit) ? 2048 : 1024;
        }
        int keyDefault = defaults & 0x10;
        Object key;
        int dirty3;
        if (keyDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            key = alphaKey;
        } else {
            key = alphaKey;
            dirty3 = dirty2 | (composer.changedInstance(alphaKey) ? 16384 : 8192);
        }
        Modifier resultModifier;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, which is each parameter's unchanged bit with the
        // lowest bit clear. Only when that holds and the composer is skipping is the whole body
        // skipped, and the modifier is then returned as given.
        if ((dirty3 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Modifier modifier3 = (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier;
            maxOrbit = sizeDefault != 0 ? 44 : maxOrbit;
            if (keyDefault != 0) {
                key = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(5004770);
            int idChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composers.empty;
            // The resource lookup runs again only when the id slot reads changed or nothing is
            // remembered yet. Android returns 0 for a missing drawable, which later skips the
            // image.
            if (idChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = context.getResources().getIdentifier("badge_".concat(id), "drawable", context.getPackageName());
                composer.updateRememberedValue(objRememberedValue);
            }
            int iIntValue = ((Number) objRememberedValue).intValue();
            composer.end(false);
            ColorPalette colors = (ColorPalette) composer.consume(ThemeKt.LocalTheme);
            long ringColor;
            if (unlocked) {
                ringColor = colors.accent;
            } else {
                ringColor = colors.text;
            }
            composer.startReplaceGroup(1630772754);
            // Without a key the badge is fully opaque. Otherwise PieceBurst.animateAlpha supplies
            // the alpha, with the key slot's bits shifted down into the lowest slot.
            float alpha2 = key != null ? PieceBurst.animateAlpha(dirty3 >> 12 & 0xe, (I.o_2) composer, key) : 1.0f;
            composer.end(false);
            Modifier modifierF0 = AlphaModifiers.alpha(androidx.compose.foundation.layout.c_2.f(modifier3, maxOrbit), alpha2);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicyFor(Alignments.contentAlignment, false);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierC = ModifierMaterializer.materialize(composer, modifierF0);
            NodeFactory nodeFactory = NodeOps.constructor;
            composer.startReusableNode();
            // A new layout node is created while inserting and reused otherwise; the closing
            // end(true) below pairs with startReusableNode.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeValue(NodeOps.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.setNodeValue(NodeOps.setCompositionLocalMap, composer, currentCompositionLocalMap);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is written only on insert or when it differs from the
            // remembered one.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                InlineHelpers.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            ComposeHelpers.setNodeValue(NodeOps.setModifier, composer, modifierC);
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            Modifier modifierB = androidx.compose.foundation.layout.c_2.b(modifier3, 1.0f);
            composer.startReplaceGroup(-1746271574);
            // PieceDraw is rebuilt when the unlocked slot reads changed or when the palette or
            // ring color differ; otherwise the remembered one is reused.
            boolean zChanged = (dirty3 & 0x70) == 32 | composer.changed(colors) | composer.changedLong(ringColor);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new PieceDraw(unlocked, colors, ringColor);
                composer.updateRememberedValue(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composer.end(false);
            DrawingCanvas.Canvas(modifierB, onDraw, composer, 6);
            composer.startReplaceGroup(1238809383);
            if (iIntValue != 0) {
                ImagePainter painter = PainterResources.painterResource(iIntValue, composer);
                // The image modifier gets 0.16 × maxOrbit, which is 7.04 at the default 44.
                Modifier modifierG = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b(modifier3, 1.0f),
                        0.16f * maxOrbit);
                float alpha;
                if (unlocked) {
                    alpha = 1.0f;
                } else {
                    alpha = 0.5f;
                }
                // Only locked badges, at alpha 0.5, get the extra modifier carrying that alpha.
                // Unlocked badges keep modifierG and get no color filter.
                Images.Image(painter,
                        alpha != 1.0f
                        ? androidx.compose.ui.graphics.a_2.b(modifierG, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971) : modifierG,
                        null, null, 0.0f, unlocked ? null : grayscaleFilter, composer, 48, 56);
            }
            composer.end(false);
            composer.startReplaceGroup(1238819918);
            if (!unlocked) {
                // The lock glyph is sized 0.38 × maxOrbit, which is 16.72 at the default 44, and
                // is tinted with the palette's icon tint.
                AppSupport.GlyphIcon(Glyph.LOCK, androidx.compose.foundation.layout.c_2.f(box.a(modifier3, Alignments.bottomEnd), 0.38f * maxOrbit), colors.iconTint, composer, 6,
                        0);
            }
            composer.end(false);
            composer.end(true);
            resultModifier = modifier3;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored block receives the original changed and defaults flags and the modifier
            // actually used; the key is already null when its default applied.
            scope.block = new TextContent(id, unlocked, (U.m_2) resultModifier, maxOrbit, key, changed, defaults);
        }
    }
}
