// Stands for androidx.activity.OnBackPressedDispatcher (readable name).
package back

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
