// WorkManager utility classes under the invented names WorkHelpers uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package work

typealias SerialTaskExecutor = androidx.work.impl.utils.SerialExecutorImpl

typealias NetworkRequestHolder = androidx.work.impl.utils.NetworkRequestCompat
