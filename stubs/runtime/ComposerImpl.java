// Stands for androidx.compose.runtime.ComposerImpl (the readable name); the class every wrapped composer has.
package runtime;

/** See I.o_2: same wrapper, under the readable name the recovered files cast to. */
public class ComposerImpl extends I.o_2 {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
