// kotlinx.serialization.json.JsonNames (invented package): an element's alternative names.
package json;

public interface JsonNames {
    String[] names();
}
