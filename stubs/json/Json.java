// kotlinx.serialization.json.Json (invented package), holding the real one: a = its configuration.
package json;

public class Json {
    public final kotlinx.serialization.json.Json real;
    public final JsonConfiguration a;

    public Json(kotlinx.serialization.json.Json real) {
        this.real = real;
        this.a = new JsonConfiguration(real.getConfiguration());
    }
}
