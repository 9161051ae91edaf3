// Stands for kotlin.jvm.functions.Function2 (readable name); an implementing class is a G2.e_2 and a real Function2.
package functions;

public interface BiCallback extends G2.e_2 {
}
