// androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate under its minified name: the
// state of the `preferencesDataStore` delegate whose getValue DataStoreKt inlines. a = the
// migrations producer, b = the store's scope, c = the lock, d = the store once built.
package i1;

import androidx.datastore.core.DataStore;

import kotlinx.coroutines.CoroutineScope;

public final class b_2 implements K2.a_2 {
    public final G2.c_2 a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile DataStore d;

    public b_2(G2.c_2 produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
