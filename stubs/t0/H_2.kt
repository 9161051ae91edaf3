// Stands for androidx.compose.ui.node.LayoutNodeDrawScope (minified): the ContentDrawScope a draw node gets,
// holding the real one; a() drawContent, d its canvas draw scope (d0.b_2). It is also a d0.d_2.
package t0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class H_2(@JvmField val content: ContentDrawScope) : d0.d_2(content), ContentDrawScope {
    @JvmField
    val d = d0.b_2(content)

    override fun drawContent() = content.drawContent()

    fun a() = drawContent()
}
