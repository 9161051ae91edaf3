// Stands for androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters (minified):
// b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
package t0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private static final ComposeUiNode.Companion NODE = ComposeUiNode.Companion;

    public static final y_2 b = () -> NODE.getConstructor().invoke();
    public static final h_2 c = setter(NODE.getSetModifier());
    public static final h_2 d = setter(NODE.getSetResolvedCompositionLocals());
    public static final h_2 e = setter(NODE.getSetMeasurePolicy());
    public static final h_2 f = setter(NODE.getSetCompositeKeyHash());

    private i_2() {
    }

    /** Hands the value on unwrapped, since the node stores it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static h_2 setter(Function2 real) {
        return (node, value) -> {
            if (value instanceof U.m_2.Wrapper) {
                value = U.m_2.unwrap((U.m_2) value);
            } else if (value instanceof I.m0_2) {
                value = ((I.m0_2) value).real;
            }
            real.invoke(node, value);
            return Unit.INSTANCE;
        };
    }
}
