@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.datastore.core.DataStoreImpl under its minified name: a DataStore that hands on to the
// real one built from the same parts.
package g1

import androidx.datastore.core.CorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class M_2(storage: Q_2, initTasks: List<*>, corruptionHandler: Any, scope: CoroutineScope) :
    DataStore<Preferences> by DataStoreImpl(
        storage,
        initTasks as List<suspend (api: InitializerApi<Preferences>) -> Unit>,
        corruptionHandler as CorruptionHandler<Preferences>,
        scope,
    )
