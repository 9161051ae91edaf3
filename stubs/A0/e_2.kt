// The value a merged compose-ui semantics setter writes (kind 16 of MultiFunction, `dialog()`):
// IsDialog takes Unit.
package A0

fun e_2(): Unit = Unit
