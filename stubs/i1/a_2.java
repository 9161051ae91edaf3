// The default `produceMigrations` of androidx.datastore.preferences.preferencesDataStore, under its
// minified name: e gives no migrations for any context.
package i1;

public final class a_2 implements G2.c_2 {
    public static final a_2 e = new a_2();

    private a_2() {
    }

    @Override
    public Object f(Object context) {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
