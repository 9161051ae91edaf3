// Stands for androidx.compose.ui.graphics.vector.PathParser (minified): field a holds the nodes,
// g(data, nodes) parses SVG path data into them.
package S1

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathParser

class c_2 {
    @JvmField
    var a: ArrayList<PathNode>? = null

    fun g(data: String, nodes: ArrayList<PathNode>): ArrayList<PathNode> {
        nodes.addAll(PathParser().parsePathString(data).toNodes())
        return nodes
    }
}
