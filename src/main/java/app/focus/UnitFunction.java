package app.focus;

import lang.Unit;

import internal.LambdaBase;

import functions.Invoke1;

import androidx.compose.ui.focus.FocusEnterExitScope;

public final class UnitFunction extends LambdaBase implements Invoke1 {
    public static final UnitFunction DISCARD = new UnitFunction(1, 0);
    public static final UnitFunction DISCARD_ALT = new UnitFunction(1, 1);
    public final int kind;

    public UnitFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Returns Unit whatever the kind; an argument that is not a FocusChangeScope throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        FocusEnterExitScope scope = (FocusEnterExitScope) obj;
        return Unit.INSTANCE;
    }
}
