// kotlinx.serialization.json.JsonConfiguration (invented package), holding the real one.
package json;

public class JsonConfiguration {
    public final kotlinx.serialization.json.JsonConfiguration real;

    public JsonConfiguration(kotlinx.serialization.json.JsonConfiguration real) {
        this.real = real;
    }
}
