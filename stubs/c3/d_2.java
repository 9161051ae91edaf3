package c3;

import kotlinx.serialization.SerializationException;

/** Stands for kotlinx.serialization.SerializationException (the base of c3.b_2 and c3.e_2). */
public class d_2 extends SerializationException {
    public d_2(String message) {
        super(message);
    }

    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
