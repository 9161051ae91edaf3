/*
 * Packs several callbacks over one Z_2 state holder: kinds 0 and 3 store Boolean.TRUE, and kinds
 * 1, 4 and 5 store Boolean.FALSE. Kind 2 stores null. Any other kind reads the holder's list and
 * returns a filtered copy instead of Unit.a.
 */
package app.navigation;

import I.Z_2;

import java.util.ArrayList;
import java.util.List;

import functions.Function0;

import jvm.Intrinsics;

import lang.Unit;

import navigation.NavBackStackEntry;

/**
 * Writes to or reads from one state holder; {@code kind} selects which body runs.
 */
public final class StateSetter implements Function0 {

    public final int kind;
    public final Z_2 state;

    public StateSetter(Z_2 rememberUpdatedState, int kind) {
        this.kind = kind;
        this.state = rememberUpdatedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            this.state.setValue(Boolean.TRUE);
            return Unit.a;
        }
        case 1: {
            this.state.setValue(Boolean.FALSE);
            return Unit.a;
        }
        case 2: {
            this.state.setValue(null);
            return Unit.a;
        }
        case 3: {
            this.state.setValue(Boolean.TRUE);
            return Unit.a;
        }
        case 4: {
            this.state.setValue(Boolean.FALSE);
            return Unit.a;
        }
        case 5: {
            this.state.setValue(Boolean.FALSE);
            return Unit.a;
        }
        default: {
            // Keeps only the entries handled by the "composable" navigator.
            final Iterable iterable = (List) this.state.getValue();
            ArrayList arrayList = new ArrayList();
            for (final Object next : iterable) {
                final NavBackStackEntry entry = (NavBackStackEntry) next;
                if (Intrinsics.areEqual(entry.e.d, "composable")) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        }
    }
}
