// androidx.tracing.TraceApi29Impl (package-private in androidx.tracing) under the invented name
// WorkHelpers uses: isEnabled() = android.os.Trace.isEnabled().
package tracing

object TraceApi29 {
    fun isEnabled(): Boolean = android.os.Trace.isEnabled()
}
