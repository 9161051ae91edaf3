// Stands for the ComposeUiNode factory type, kotlin Function0<ComposeUiNode> (minified).
package t0;

public interface y_2 extends kotlin.jvm.functions.Function0<Object> {
}
