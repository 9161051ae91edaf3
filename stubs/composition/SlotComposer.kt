// Stands for androidx.compose.runtime.Composer (readable name in ChessUtils): the runtime.Composer adapter.
package composition

typealias SlotComposer = runtime.Composer
