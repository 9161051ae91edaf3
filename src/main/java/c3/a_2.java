package c3;

import descriptors.f_2;

/**
 * Serializes a value through an encoder and reads one back through a decoder.
 */
public interface a_2 {
    f_2 getDescriptor();
    void serialize(f3.d_2 encoder, Object value);
    Object deserialize(f3.c_2 decoder);
}
