// Stands for androidx.concurrent.futures.AbstractResolvableFuture's a listener node (private in the library, so a type of
// its own here; only the abstract AtomicHelper signatures in ChessUtils name it).
package future

class FutureListener
