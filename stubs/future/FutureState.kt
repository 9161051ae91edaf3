// Stands for androidx.concurrent.futures.AbstractResolvableFuture (readable name).
package future

typealias FutureState = androidx.concurrent.futures.AbstractResolvableFuture<*>
