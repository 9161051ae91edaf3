// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry (readable name; consume = consumeRestored).
package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
