// Stands for androidx.compose.ui.graphics.vector.PathParserKt (minified): c(nodes, path) = nodes.toPath(path).
package h0

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

object b_2 {
    @JvmStatic
    fun c(nodes: List<PathNode>, path: app.graphics2.h_2): app.graphics2.h_2 {
        nodes.toPath(path.real)
        return path
    }
}
