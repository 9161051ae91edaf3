// Stands for androidx.lifecycle.Lifecycle.State (minified; only Kotlin code names it).
package androidx.lifecycle

typealias p_2 = Lifecycle.State
