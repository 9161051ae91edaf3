/*
 * Holds a date, a map and a number captured at construction. When invoked with a composer as its
 * first argument, it draws WeekRow from them and returns Unit.
 */
package app.home;

import I.o_2;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import work.WorkHelpersKt;

/**
 * A two-argument composable lambda that draws the week row.
 */
public final class DateLambda implements Function2 {

    public final java.time.LocalDate date;

    public final java.util.Map counts;

    public final long amount;

    public DateLambda(java.time.LocalDate date, java.util.Map counts, long amount, int flags) {
        this.date = date;
        this.counts = counts;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object value) {
        o_2 composer = (o_2) obj;
        int changed = I.b_2.x(1);
        // The three fields go in the order WeekRow takes them: date, counts, amount.
        WorkHelpersKt.WeekRow(this.date, this.counts, this.amount, composer, changed);
        return Unit.INSTANCE;
    }
}
