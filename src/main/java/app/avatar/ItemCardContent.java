/*
 * Draws one entry per call of b in one of three layouts fixed by which constructor was used. Mode
 * 0 draws a boxed avatar preview with the entry applied to the current tab's selections, a 3-unit
 * border decided by that tab's entry, and a gem or lock badge when the item is not owned. Mode 1
 * draws a row with the item preview, a title for music and sound packs, and an equipped check,
 * owned label or price. Mode 2 draws a move chip for a review, highlighted for the current step.
 * The fields source, language and handler hold different types per mode, and b casts them to
 * match.
 */
package app.avatar;

import D0.J_2;

import F.O1_2;
import F.U1_2;
import F.V1_2;

import H2.l_2;

import I.Z_2;
import I.m0_2;
import I.o_2;

import J1.H_2;

import app.support.WorkHelpers;

import U.m_2;

import modifiers.BorderModifierNodeElement;

import app.graphics2.F_2;
import app.graphics2.L_2;

import app.animation2.Glyph;

import app.play.ReviewComposables;
import app.play.ReviewStepAction;
import app.play.Review;
import app.play.TrainerViewModel;

import app.support2.AppSupport;

import app.collection.ui.CollectionUiKt;

import app.layout.Spacers;

import app.navigation.AppContainer;

import app.theme.ColorPalette;
import app.theme.Spacing;

import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;
import com.melnevio.core.progress.ProgressState;
import com.melnevio.core.review.WalkStep;

import t.G_2;

import t.n_2;
import t.s_2;
import t.t_2;

import t0.y_2;

import t2.z_2;

import java.util.List;
import java.util.Map;

public final class ItemCardContent extends l_2 implements G2.g {
    /**
     * Set only by the constructors: 0 for the selections and tab form, 1 for the AppContainer
     * form, 2 for the review form.
     */
    public final int mode;

    public final List items;

    /**
     * A ProgressState in modes 0 and 1, a Review in mode 2.
     */
    public final Object source;

    public final ColorPalette palette;

    /**
     * Mode 0 keeps the selections map state here and mode 1 the selected item state; only mode 2
     * stores a language String.
     */
    public final Object language;

    /**
     * The tab state in mode 0, the AppContainer in mode 1, the TrainerViewModel in mode 2.
     */
    public final Object handler;

    /**
     * Parameter order differs from field order: the container goes to handler and the selected
     * item state to language, which mode 1 reads back with those casts.
     */
    public ItemCardContent(List items, ProgressState progressState, ColorPalette palette, AppContainer appContainer, Z_2 selectedItemState) {
        super(4);
        this.mode = 1;
        this.items = items;
        this.source = progressState;
        this.palette = palette;
        this.handler = appContainer;
        this.language = selectedItemState;
    }

    public ItemCardContent(List items, ProgressState progressState, ColorPalette palette, Z_2 selectionsState, Z_2 tabState) {
        super(4);
        this.mode = 0;
        this.items = items;
        this.source = progressState;
        this.palette = palette;
        this.language = selectionsState;
        this.handler = tabState;
    }

    /**
     * moves must hold WalkStep values, since mode 2 casts each element it draws.
     */
    public ItemCardContent(List moves, Review reviewState, String language, ColorPalette palette, TrainerViewModel resume) {
        super(4);
        this.mode = 2;
        this.items = moves;
        this.source = reviewState;
        this.language = language;
        this.palette = palette;
        this.handler = resume;
    }

    @Override
    public final Object b(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Every branch returns this value, whether it drew the entry or took the composer.N path.
        Object unit = z_2.a;
        switch (this.mode) {
            case 0:
                w.j_2 scope = (w.j_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                o_2 composer = (o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same mask build as the other branches: caller bits in 6 and 48 are kept, missing
                // ones filled with 4 or 2 and 32 or 16. For changed 0 with composer.g true and
                // composer.e false, dirty is 4 | 16 = 20, and 20 & 147 = 16 is not 146, so the
                // card is drawn.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = ((composer.g(scope) ? 4 : 2) | changed);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Skip the item when its inputs have not changed.
                if (!composer.K(dirty & 1, (dirty & 147) != 146)) {
                    composer.N();
                } else {
                    Item item = (Item) this.items.get(index);
                    composer.S(1697252027);
                    // Read once and used only near the end to decide whether the badge box is
                    // drawn.
                    boolean owns = ((ProgressState) this.source).getInventory().owns(item.getId());
                    U.j_2 companion = U.j_2.a;
                    m_2 fillModifier = androidx.compose.foundation.layout.a_2.c(companion);
                    float corner = Spacing.corner;
                    m_2 clipped = H_2.p(fillModifier, A.e_2.a(corner));
                    ColorPalette colors = this.palette;
                    androidx.compose.ui.graphics.Shape rectangle = F_2.a;
                    m_2 withBackground = androidx.compose.foundation.a_2.a(clipped, colors.surface, rectangle);
                    Z_2 selectionsState = (Z_2) this.language;
                    // Selections are keyed by Category; a tab with no entry gives null from get,
                    // and that null goes into the border test unchanged.
                    Map selections = (Map) selectionsState.getValue();
                    Z_2 tabState = (Z_2) this.handler;
                    // A border marks the item chosen for the current tab.
                    float borderWidth = H2.k_2.a(selections.get((Category) tabState.getValue()), item.getId()) ? (float) 3 : 0;
                    A.d_2 cornerShape = A.e_2.a(corner);
                    L_2 borderBrush = new L_2(colors.accent);
                    m_2 bordered = withBackground.c(new BorderModifierNodeElement(borderWidth, borderBrush, cornerShape));
                    composer.S(-1746271574);
                    // Only composer.i(item) or the I.k_2.a sentinel causes a rebuild; both state
                    // objects are captured when the ItemCardActions is first made.
                    boolean stateChanged = composer.i(item);
                    Object cached = composer.H();
                    if (stateChanged || cached == I.k_2.a) {
                        cached = new ItemCardActions(0, selectionsState, tabState, item);
                        composer.c0(cached);
                    }
                    composer.p(false);
                    m_2 clickable = androidx.compose.foundation.a_2.d(bordered, (G2.a_2) cached);
                    G_2 boxPolicy = n_2.d(U.b_2.h, false);
                    // Node setup captures composer.P and composer.m() before composer.V, calls
                    // l(factory) or f0 depending on composer.O, then applies policy, locals, key
                    // hash and modifier in that order; the badge block repeats this order with its
                    // own captured values.
                    int keyHash = composer.P;
                    m0_2 locals = composer.m();
                    m_2 materialized = U.o_2.c(composer, clickable);
                    y_2 factory = t0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.f0();
                    }
                    t0.h_2 setPolicy = t0.i_2.e;
                    I.b_2.v(setPolicy, composer, boxPolicy);
                    t0.h_2 setLocals = t0.i_2.d;
                    I.b_2.v(setLocals, composer, locals);
                    t0.h_2 setKeyHash = t0.i_2.f;
                    // The key-hash setter runs only when composer.O is true or composer.H()
                    // differs from keyHash.
                    if (composer.O || !H2.k_2.a(composer.H(), keyHash)) {
                        C.e_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    t0.h_2 setModifier = t0.i_2.c;
                    I.b_2.v(setModifier, composer, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    // Selections and tab are read again here, so the preview map is built from the
                    // current state values.
                    Map currentSelections = (Map) selectionsState.getValue();
                    Category category = (Category) tabState.getValue();
                    String itemId = item.getId();
                    // Preview the avatar as if this item were chosen for the current tab.
                    Map previewParts = u2.y_2.z(currentSelections, new t2.j_2(category, itemId));
                    // The full-size preview is inset by Spacing.xs, and the same padding offsets
                    // the badge.
                    m_2 fullSize = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                    float padding = Spacing.xs;
                    WorkHelpers.PartsSection(previewParts, androidx.compose.foundation.layout.a_2.g(fullSize, padding), null, composer, 0, 4);
                    composer.S(1683565682);
                    // Owned items get no badge; the three p calls after this branch run in both
                    // cases.
                    if (!owns) {
                        m_2 badgeModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.g(boxScope.a(companion, U.b_2.l), padding), 20);
                        G_2 badgePolicy = n_2.d(U.b_2.d, false);
                        // The badge node takes its own key hash and locals instead of reusing
                        // those captured for the outer box.
                        int badgeKeyHash = composer.P;
                        m0_2 badgeLocals = composer.m();
                        m_2 badgeMaterialized = U.o_2.c(composer, badgeModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.f0();
                        }
                        I.b_2.v(setPolicy, composer, badgePolicy);
                        I.b_2.v(setLocals, composer, badgeLocals);
                        if (composer.O || !H2.k_2.a(composer.H(), badgeKeyHash)) {
                            C.e_2.s(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                        }
                        I.b_2.v(setModifier, composer, badgeMaterialized);
                        // GEM when getGems() is above 0; zero or negative gives LOCK.
                        Glyph glyph = item.getGems() > 0 ? Glyph.GEM : Glyph.LOCK;
                        AppSupport.GlyphIcon(glyph, androidx.compose.foundation.layout.c_2.b(companion, 1.0F), colors.textMuted, composer, 48, 0);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return unit;
            case 1:
                w.j_2 scope2 = (w.j_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                o_2 composer2 = (o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int dirty2 = changed2;
                if ((changed2 & 6) == 0) {
                    dirty2 = ((composer2.g(scope2) ? 4 : 2) | changed2);
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.e(index2) ? 32 : 16;
                }
                if (!composer2.K(dirty2 & 1, (dirty2 & 147) != 146)) {
                    composer2.N();
                } else {
                    // Items in modes 0 and 1 must be Item values, since both branches cast them.
                    Item item2 = (Item) this.items.get(index2);
                    composer2.S(1905124305);
                    ProgressState progress = (ProgressState) this.source;
                    boolean owns2 = progress.getInventory().owns(item2.getId());
                    // Ownership and equipped state come from the same inventory; the equipped test
                    // compares the equipped entry for the item's category with the item's id.
                    boolean equipped = H2.k_2.a(progress.getInventory().getEquipped().get(item2.getCategory()), item2.getId());
                    U.j_2 companion2 = U.j_2.a;
                    float corner2 = Spacing.corner;
                    m_2 clipped2 = H_2.p(companion2, A.e_2.a(corner2));
                    ColorPalette colors2 = this.palette;
                    androidx.compose.ui.graphics.Shape rectangle2 = F_2.a;
                    m_2 withBackground2 = androidx.compose.foundation.a_2.a(clipped2, colors2.surface, rectangle2);
                    Z_2 selectedItemState = (Z_2) this.language;
                    Item selectedItem = (Item) selectedItemState.getValue();
                    // With no selected item the compared id is null, so a missing selection does
                    // not throw here.
                    float borderWidth2 = H2.k_2.a(selectedItem != null ? selectedItem.getId() : null, item2.getId()) ? (float) 3 : 0;
                    A.d_2 cornerShape2 = A.e_2.a(corner2);
                    L_2 borderBrush2 = new L_2(colors2.accent);
                    m_2 bordered2 = withBackground2.c(new BorderModifierNodeElement(borderWidth2, borderBrush2, cornerShape2));
                    composer2.S(-1746271574);
                    boolean stateChanged2 = composer2.i(item2);
                    AppContainer container = (AppContainer) this.handler;
                    // The non-short-circuit | calls composer.i on the container even when the item
                    // check is already true, so both checks run every time.
                    boolean inputsChanged = stateChanged2 | composer2.i(container);
                    Object cached2 = composer2.H();
                    if (inputsChanged || cached2 == I.k_2.a) {
                        cached2 = new ItemCardActions(item2, container, selectedItemState);
                        composer2.c0(cached2);
                    }
                    composer2.p(false);
                    m_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(bordered2, (G2.a_2) cached2), Spacing.sm);
                    U.c_2 verticalAlignment = U.b_2.q;
                    // Row children follow in order: preview, optional title, spacer, then one
                    // status element.
                    t_2 rowPolicy = s_2.a(t.i_2.c, verticalAlignment, composer2, 48);
                    int keyHash2 = composer2.P;
                    m0_2 locals2 = composer2.m();
                    m_2 materialized2 = U.o_2.c(composer2, rowModifier);
                    y_2 factory2 = t0.i_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.f0();
                    }
                    I.b_2.v(t0.i_2.e, composer2, rowPolicy);
                    I.b_2.v(t0.i_2.d, composer2, locals2);
                    t0.h_2 setKeyHash2 = t0.i_2.f;
                    if (composer2.O || !H2.k_2.a(composer2.H(), keyHash2)) {
                        C.e_2.s(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    I.b_2.v(t0.i_2.c, composer2, materialized2);
                    // The preview gets the inventory's equipped map, not the selected item state.
                    CollectionUiKt.ItemPreview(item2, androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a), progress.getInventory().getEquipped(), composer2, 48, 0);
                    composer2.S(1774216523);
                    // Only MUSIC and SOUND_PACK items get a title under the preview.
                    if (item2.getCategory() == Category.MUSIC || item2.getCategory() == Category.SOUND_PACK) {
                        String title = CollectionUiKt.itemLabel(item2.getId(), composer2);
                        J_2 smallStyle = ((U1_2) composer2.k(V1_2.a)).o;
                        O1_2.b(title, null, colors2.textSecondary, 0L, null, 0L, null, 0L, 0, false, 2, 2, smallStyle, composer2, 0, 27648, 40954);
                    }
                    composer2.p(false);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.c(companion2, Spacing.xs));
                    // Equipped is tested first, so an equipped item shows the check even though it
                    // is also owned; unowned items fall through to ItemPrice. Each branch opens
                    // with its own S key.
                    if (equipped) {
                        composer2.S(1774232981);
                        AppSupport.GlyphIcon(Glyph.CHECK, androidx.compose.foundation.layout.c_2.f(companion2, 20), colors2.success, composer2, 54, 0);
                        composer2.p(false);
                    } else if (owns2) {
                        composer2.S(-833222204);
                        String ownedLabel = k1.d_2.o(2131624035, composer2);
                        J_2 smallStyle2 = ((U1_2) composer2.k(V1_2.a)).o;
                        O1_2.b(ownedLabel, null, colors2.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle2, composer2, 0, 0, 65530);
                        composer2.p(false);
                    } else {
                        composer2.S(1774245475);
                        CollectionUiKt.ItemPrice(item2, composer2, 0);
                        composer2.p(false);
                    }
                    composer2.p(true);
                    composer2.p(false);
                }
                return unit;
            default:
                v.c_2 scope3 = (v.c_2) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                o_2 composer3 = (o_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                int dirty3 = changed3;
                if ((changed3 & 6) == 0) {
                    dirty3 = ((composer3.g(scope3) ? 4 : 2) | changed3);
                }
                if ((changed3 & 48) == 0) {
                    dirty3 |= composer3.e(index3) ? 32 : 16;
                }
                if (!composer3.K(dirty3 & 1, (dirty3 & 147) != 146)) {
                    composer3.N();
                } else {
                    WalkStep step = (WalkStep) this.items.get(index3);
                    composer3.S(-1653835264);
                    // Review.index is one ahead of list positions: with index 3 the chip at
                    // position 2 is current, and index 0 highlights none.
                    boolean current = ((Review) this.source).index == index3 + 1;
                    // Non-hero steps get an ellipsis and a space before the localized move; hero
                    // steps show the move alone.
                    String label = (step.getHero() ? "" : "\u2026 ") + ReviewComposables.localizedSan(step.getSan(), (String) this.language);
                    J_2 textStyle = ((U1_2) composer3.k(V1_2.a)).n;
                    ColorPalette colors3 = this.palette;
                    long muted = colors3.textMuted;
                    long accent = colors3.accent;
                    // The current chip uses onAccent text on an accent fill for a hero step or a
                    // muted fill otherwise; other chips use accent or muted text on surface.
                    long textColor = current ? colors3.onAccent : step.getHero() ? accent : muted;
                    m_2 clipped3 = H_2.p(U.j_2.a, A.e_2.a(Spacing.corner));
                    long background = current ? (step.getHero() ? accent : muted) : colors3.surface;
                    m_2 withBackground3 = androidx.compose.foundation.a_2.a(clipped3, background, F_2.a);
                    composer3.S(-1633490746);
                    TrainerViewModel viewModel = (TrainerViewModel) this.handler;
                    boolean viewModelChanged = composer3.i(viewModel);
                    // (dirty3 & 0x70) ^ 0x30 > 32 decides whether composer.e(index3) is asked.
                    // With 32 stored, 32 ^ 48 = 16 fails that test but (dirty3 & 0x30) == 32
                    // holds; with 16 both fail and only viewModelChanged counts; with 80, 80 ^ 48
                    // = 96 and composer.e is asked.
                    boolean inputsChanged3 = ((dirty3 & 0x70 ^ 0x30) > 32 && composer3.e(index3) || (dirty3 & 0x30) == 32) | viewModelChanged;
                    Object cached3 = composer3.H();
                    if (inputsChanged3 || cached3 == I.k_2.a) {
                        // The action stores index3, which is why the index bits take part in the
                        // rebuild test above.
                        cached3 = new ReviewStepAction(viewModel, index3);
                        composer3.c0(cached3);
                    }
                    composer3.p(false);
                    // The chip is padded by Spacing.md and Spacing.xs around the clickable,
                    // clipped background.
                    O1_2.b(label, androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(withBackground3, (G2.a_2) cached3), Spacing.md, Spacing.xs), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 65528);
                    composer3.p(false);
                }
                return unit;
        }
    }
}
