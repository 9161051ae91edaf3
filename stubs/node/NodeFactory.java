// Stands for the ComposeUiNode factory type, kotlin Function0<ComposeUiNode> (readable name).
package node;

public interface NodeFactory extends t0.y_2 {
}
