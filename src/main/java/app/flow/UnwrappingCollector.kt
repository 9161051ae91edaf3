/*
 * Adapts collectors for DataStore state streams. UnwrappingCollector forwards the data of each
 * success state and throws on read failures and on states that should never arrive, while
 * NonNullCollector drops null values. The suppressions let the code refer to DataStore's internal
 * state types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.flow

import androidx.datastore.core.UnInitialized as DataStoreEmpty
import androidx.datastore.core.ReadException as DataStoreFailure
import androidx.datastore.core.Final as DataStoreInvalid
import androidx.datastore.core.State as DataStoreState
import androidx.datastore.core.Data as DataStoreSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the value of each successful state on to [delegate] and rethrows the cause of a failed one.
 */
class UnwrappingCollector<T>(private val delegate: FlowCollector<T>) : FlowCollector<DataStoreState<T>> {
    override suspend fun emit(value: DataStoreState<T>) {
        // The when covers all four state kinds. A read failure rethrows its exception, and Final
        // or UnInitialized end collection with an IllegalStateException from error.
        when (value) {
            is DataStoreSuccess<T> -> delegate.emit(value.value)
            is DataStoreFailure<*> -> throw value.readException
            is DataStoreInvalid<*>, DataStoreEmpty -> error(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
    }
}

/** Passes only non-null values on to [delegate]. */
class NonNullCollector<T : Any>(private val delegate: FlowCollector<T>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null is silently skipped, so the delegate never receives it and gets no signal that it
        // occurred.
        if (value != null) {
            delegate.emit(value)
        }
    }
}
