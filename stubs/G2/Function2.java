// kotlin.jvm.functions.Function2 under a readable name in the minified package (= G2.e_2).
package G2;

public interface Function2 extends e_2 {
}
