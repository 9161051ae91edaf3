/*
 * Wraps a call to AppSupport.MainContent with the stored navigator and map as a two-argument
 * function. Both kind branches make the same call, with flags from I.b_2.x(1). The second argument
 * is only cast to Integer, so a value of another type throws ClassCastException.
 */
package app.navigation;

import java.util.Map;

import app.support2.AppSupport;

import functions.Function2;

import lang.Unit;

/**
 * Re-invokes the main content composable with the given controller and map.
 */
public final class ScopedInvoker implements Function2 {

    public final int kind;
    public final s1.r_2 navigator;
    public final Map map;

    public ScopedInvoker(s1.r_2 navigator, Map map, int n, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.map = map;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        I.o_2 composer = (I.o_2) a;
        ((Integer) b).getClass();
        switch (kind) {
        case 0: {
            int flags = I.b_2.x(1);
            Map map = this.map;
            AppSupport.MainContent(this.navigator, map, composer, flags);
            return Unit.a;
        }
        default: {
            int flags = I.b_2.x(1);
            Map map = this.map;
            AppSupport.MainContent(this.navigator, map, composer, flags);
            return Unit.a;
        }
        }
    }
}
