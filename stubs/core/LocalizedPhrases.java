// Stands for kotlin.Pair (readable name used by AppColors' tables); collections.MapsKt.mapOf turns it into one.
package core;

public final class LocalizedPhrases {
    public final Object first;
    public final Object second;

    public LocalizedPhrases(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
