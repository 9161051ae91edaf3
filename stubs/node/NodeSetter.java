// Stands for a ComposeUiNode property setter, kotlin Function2<ComposeUiNode, T, Unit> (readable name).
package node;

public interface NodeSetter extends t0.h_2 {
}
