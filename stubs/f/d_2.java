// Stands for the launcher ActivityResultRegistry.register returns (minified): a = its registry, b = its
// key, c = its contract.
package f;

public class d_2 {
    public final c.k_2 a;
    public final String b;
    public final C1.c_2 c;

    public d_2(c.k_2 registry, String key, C1.c_2 contract) {
        this.a = registry;
        this.b = key;
        this.c = contract;
    }
}
