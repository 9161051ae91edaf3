// Stands for kotlinx.serialization.modules.SerializersModule (readable name).
package modules

typealias ModuleContext = kotlinx.serialization.modules.SerializersModule
