// (Package textfont, not fonts: a package named fonts would hide Robolectric's fonts/ resource folder.)
// Stands for androidx.compose.ui.text.font.FontFamily.Resolver (readable name).
package textfont

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
