// kotlinx-serialization-json's JsonNamesMapKt (minified): j(descriptor, json) = namingStrategy(descriptor, json).
package i3;

public final class l_2 {
    private l_2() {
    }

    public static kotlinx.serialization.json.JsonNamingStrategy j(kotlinx.serialization.descriptors.SerialDescriptor descriptor,
            json.Json json) {
        return kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json.real);
    }
}
