/*
 * Error for an unknown field, built from a plain message or a field index.
 */
package c3;

public class e_2 extends d_2 {
    public e_2(int index) {
        super(C.e_2.j("An unknown field for index ", index));
    }

    public e_2(String message) {
        super(message);
    }
}
