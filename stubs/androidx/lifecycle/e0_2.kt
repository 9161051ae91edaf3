// Stands for androidx.lifecycle.ViewModelStore (minified; only Kotlin code names it).
package androidx.lifecycle

typealias e0_2 = ViewModelStore
