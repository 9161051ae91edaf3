// kotlin.comparisons.ComparisonsKt under an invented name: compareValues.
package comparisons;

public final class ComparisonsKt {
    private ComparisonsKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
