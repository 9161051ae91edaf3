/*
 * One Function1 whose behaviour is chosen by kind, with the shared fields holding different types
 * for each kind. Kinds 0 and 1, from the first constructor, call FocusHelpers.searchChildren or
 * searchWithBounds on a focus target over a BoundsScope and report a Boolean. Any other kind,
 * including 2 from the second constructor, places layout items in array order. It takes x from
 * alignment and y from a precomputed offsets array.
 */
package app.focus;

import graphics.SearchCallback;

import java.io.Serializable;

import arrangement.CrossAxisAlignment;
import arrangement.HorizontalPolicy;
import arrangement.ItemParentData;

import functions.Function1;

import geometry.Bounds;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

import layout.BoundsScope;
import layout.LayoutItem;
import layout.LayoutScope;
import layout.PlacementScope;

import node.NodeUtils;

import platform.OwnerView;

import androidx.compose.ui.unit.LayoutDirection;

public final class FocusPlacementFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final int anchor;
    public final Serializable payload;

    /**
     * Any kind other than 0 or 1 sends invoke to the placement branch, whose casts expect the
     * second constructor's field types.
     */
    public FocusPlacementFunction(FocusSearch search, FocusTarget owner, FocusTarget target, Object extra, int anchor, SearchCallback callback, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
        this.anchor = anchor;
        this.payload = callback;
    }

    /**
     * anchor is the width the items are aligned within, and offsets gives one y per item, so it
     * needs at least items.length entries.
     */
    public FocusPlacementFunction(LayoutItem[] items, HorizontalPolicy policy, int anchor, LayoutScope scope, int[] offsets) {
        super(1);
        this.kind = 2;
        this.owner = items;
        this.target = policy;
        this.anchor = anchor;
        this.extra = scope;
        this.payload = offsets;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                BoundsScope scope = (BoundsScope) obj;
                FocusTarget target = (FocusTarget) this.target;
                // A focus change elsewhere ends the search as handled
                z = (FocusTarget) this.owner != ((FocusOwner) ((OwnerView) NodeUtils.ownerOf(target)).getFocusOwner()).rootTarget ? true : FocusHelpers.searchChildren(target, (FocusTarget) this.extra, this.anchor, (SearchCallback) this.payload);
                // Returns the Boolean once the result is true or the scope has no more content;
                // while nothing is found and more content remains, it returns null.
                return (z || !scope.hasMoreContent()) ? Boolean.valueOf(z) : null;
            case 1:
                BoundsScope scope2 = (BoundsScope) obj;
                FocusTarget target2 = (FocusTarget) this.target;
                // Works like kind 0, except the search also receives the stored Bounds.
                z = (FocusTarget) this.owner != ((FocusOwner) ((OwnerView) NodeUtils.ownerOf(target2)).getFocusOwner()).rootTarget ? true : FocusHelpers.searchWithBounds(this.anchor, (SearchCallback) this.payload, target2, (Bounds) this.extra);
                return (z || !scope2.hasMoreContent()) ? Boolean.valueOf(z) : null;
            default:
                PlacementScope placeables = (PlacementScope) obj;
                LayoutItem[] items = (LayoutItem[]) this.owner;
                int length = items.length;
                int index = 0;
                for (int k = 0; k < length; k++) {
                    LayoutItem item = items[k];
                    int next = index + 1;
                    Intrinsics.checkNotNull(item);
                    Object data = item.parentData();
                    ItemParentData parentData = data instanceof ItemParentData ? (ItemParentData) data : null;
                    LayoutDirection layoutDirection = ((LayoutScope) this.extra).getLayoutDirection();
                    HorizontalPolicy horizontalAlignment = (HorizontalPolicy) this.target;
                    // getClass throws NullPointerException for a null policy before any alignment
                    // is read.
                    horizontalAlignment.getClass();
                    CrossAxisAlignment crossAxis = parentData != null ? parentData.crossAxisAlignment : null;
                    // align minus item.width is the free space, e.g. 100 - 40 = 60 for a 40-wide
                    // item in a 100-wide anchor.
                    int align = this.anchor;
                    // An item's own alignment wins over the container's
                    int x = crossAxis != null ? crossAxis.align(align - item.width, layoutDirection) : horizontalAlignment.alignment.align(0, align - item.width, layoutDirection);
                    // y is taken from offsets at the item's position, so items and offsets must be
                    // in the same order.
                    PlacementScope.place(placeables, item, x, ((int[]) this.payload)[index]);
                    index = next;
                }
                return Unit.INSTANCE;
        }
    }
}
