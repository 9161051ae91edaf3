// Stands for androidx.lifecycle.LifecycleOwner (readable name).
package back

typealias CallbackOwner = androidx.lifecycle.LifecycleOwner
