// kotlinx.serialization.internal.EnumSerializer (invented package), as its descriptor lambda reads it:
// a = the enum's values.
package plugin;

public class EnumSerializer {
    public final Enum[] a;

    public EnumSerializer(Enum[] values) {
        this.a = values;
    }
}
