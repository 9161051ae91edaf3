// Stands for a ComposeUiNode property setter, kotlin Function2<ComposeUiNode, T, Unit> (minified).
package t0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
