// androidx.lifecycle.viewmodel.CreationExtras under its minified name.
package p1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
