// Stands for androidx.compose.runtime.MutableState (readable name): the I.Z_2 adapter.
package composition

typealias MutableSlot = I.Z_2
