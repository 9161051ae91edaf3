/*
 * One-argument function with two behaviours chosen by kind, which each constructor sets. Kind 0
 * fills a LazyVerticalGrid with the items of the selected category. Kind 1 sets a shared flag and
 * forwards a destination, arguments and the received entry to a controller. The four Object fields
 * hold different values per kind, so each branch casts them back to the types its constructor
 * took.
 */
package app.avatar;

import F.t0_2;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.melnevio.core.collection.Catalog;
import com.melnevio.core.collection.Category;
import com.melnevio.core.collection.Item;
import com.melnevio.core.progress.MultiFunction;
import com.melnevio.core.progress.ProgressState;

import java.util.List;

import s1.n_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.theme.ColorPalette;

public final class AvatarLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                w.h_2 gridScope = (w.h_2) obj;

                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // The category is read on every call, so the grid lists the Catalog items for
                // whatever category the state holds at that moment.
                MutableState categoryState = (MutableState) first;
                List<Item> items = Catalog.INSTANCE.of((Category) categoryState.getValue());
                // Registers items.size() entries, and the per-index lambdas all capture the same
                // items list. ItemCardContent receives the progress state, the palette, the
                // selection state and the category state.
                gridScope.c.a(items.size(), new w.f_2(new t0_2(14, new MultiFunction(10), items), w.g.f, new IndexLambda(2, items), new Q.e_2(699646206, new ItemCardContent(items, (ProgressState) third, (ColorPalette) fourth, (I.Z_2) second, (I.Z_2) categoryState), true)));
                return unit;
            default:
                s1.d_2 entry = (s1.d_2) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ((Ref.BooleanRef) first).element = true;
                ((v1.g) second).a((n_2) third, (Bundle) fourth, entry, EmptyList.INSTANCE);
                return unit;
        }
    }

    /**
     * second holds the selection state, third the progress state and fourth the ColorPalette
     * passed as itemActions.
     */
    public AvatarLambda(MutableState categoryState, ProgressState progressState, ColorPalette itemActions, MutableState selectionState) {
        this.kind = 0;
        this.first = categoryState;
        this.second = selectionState;
        this.third = progressState;
        this.fourth = itemActions;
    }

    public AvatarLambda(Ref.BooleanRef handled, v1.g controller, n_2 destination, Bundle arguments) {
        this.kind = 1;
        this.first = handled;
        this.second = controller;
        this.third = destination;
        this.fourth = arguments;
    }
}
