@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.datastore.core.FileStorage under its minified name, over the Preferences file serializer:
// the storage of a preferences DataStore whose file the given producer names.
package g1

import androidx.datastore.core.FileStorage
import androidx.datastore.core.Storage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFileSerializer
import java.io.File

class Q_2(produceFile: () -> File) : Storage<Preferences> by FileStorage(PreferencesFileSerializer, produceFile = produceFile)
