package app.di

/** Reaches the app's services from a context (the settings screen knows App under this name). */
typealias Containers = com.melnevio.app.App
