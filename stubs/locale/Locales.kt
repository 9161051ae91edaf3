// Stands for androidx.compose.ui.text.intl.LocaleList (readable name; items = localeList).
package locale

typealias Locales = androidx.compose.ui.text.intl.LocaleList
