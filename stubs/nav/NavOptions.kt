// Stands for androidx.navigation.NavOptions (invented package).
package nav

typealias NavOptions = androidx.navigation.NavOptions
