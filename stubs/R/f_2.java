// A merged DisposableEffectResult class of navigation-compose (minified). Kind 2 is DialogHost's: when a
// dialog entry leaves, the navigator hears its transition is complete and it leaves the visible list.
package R;

public final class f_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final t1.p_2 navigator;
    public final s1.d_2 entry;
    public final S.s_2 entries;
    public final int kind;

    public f_2(t1.p_2 navigator, s1.d_2 entry, S.s_2 entries, int kind) {
        this.navigator = navigator;
        this.entry = entry;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        navigator.c(entry.real);
        entries.remove(entry);
    }
}
