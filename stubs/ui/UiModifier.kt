// Stands for androidx.compose.ui.Modifier (readable name; see ui.Modifier).
package ui

typealias UiModifier = ui.Modifier
