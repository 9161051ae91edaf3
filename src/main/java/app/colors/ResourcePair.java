/*
 * Holds two a1.d_2 values and a label as a d_2; of the constructor arguments only first, second
 * and label are kept.
 */
package app.colors;

import W0.d_2;

public final class ResourcePair implements d_2 {
    public final a1.d_2 first;
    public final a1.d_2 second;
    public final String label;

    public ResourcePair(a1.d_2 first, a1.d_2 second, int i, int j, String label) {
        this.first = first;
        this.second = second;
        this.label = label;
    }

}
