// Stands for androidx.compose.runtime.ComposerImpl (minified; reached through the Composer interface).
package I;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * The composer under its minified names. Wrap a real composer with {@link #wrap} wherever real
 * Compose hands one to project code; the wrapper is a real Composer itself, so it can be handed
 * back to real composables as is. O and P mirror inserting and compoundKeyHash.
 */
public class o_2 extends runtime.Composer {
    public boolean O;
    public int P;

    protected o_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static runtime.ComposerImpl wrap(androidx.compose.runtime.Composer composer) {
        if (composer == null || composer instanceof runtime.ComposerImpl) {
            return (runtime.ComposerImpl) composer;
        }
        if (composer instanceof runtime.Composer) {
            composer = ((runtime.Composer) composer).real;
        }
        return new runtime.ComposerImpl(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public final o_2 T(int key) { startRestartGroup(key); return this; }

    public final s0_2 r() { return (s0_2) endRestartGroup(); }

    public final void S(int key) { startReplaceGroup(key); }

    /** p(false) closes a replace group, p(true) a node. */
    public final void p(boolean node) { end(node); }

    public final Object H() { return rememberedValue(); }

    public final void c0(Object value) { updateRememberedValue(value); }

    public final boolean g(Object value) { return changed(value); }

    public final boolean i(Object value) { return changedInstance(value); }

    public final boolean e(int value) { return changed(value); }

    public final boolean h(boolean value) { return changed(value); }

    public final boolean d(float value) { return changed(value); }

    public final boolean f(long value) { return changed(value); }

    public final <T> T k(CompositionLocal<T> key) { return consume(key); }

    public final Object k(runtime.Shape key) { return consume(key); }

    public final Object k(X0_2 key) { return key.read(consume(key.real)); }

    public final boolean x() { return getSkipping(); }

    public final void N() { skipToGroupEnd(); }

    public final void V() { startReusableNode(); }

    public final <T> void l(Function0<? extends T> factory) { createNode(factory); }

    public final void f0() { useNode(); }

    public final m0_2 m() { return (m0_2) getCurrentCompositionLocalMap(); }

    /** shouldExecute with its arguments in the minified order. */
    public final boolean K(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }

    public final void P() { startDefaults(); }

    public final boolean w() { return getDefaultsInvalid(); }

    public final void q() { endDefaults(); }
}
