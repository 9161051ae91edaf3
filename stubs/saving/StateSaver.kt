// Stands for androidx.compose.runtime.saveable.Saver (readable name; restore = the restore function).
package saving

typealias StateSaver = androidx.compose.runtime.saveable.Saver<Any?, Any>
