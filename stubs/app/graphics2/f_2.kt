// The child nodes of an androidx.navigation.NavGraph (a SparseArrayCompat there) under their
// minified name: n(id) is the node with that id, b the graph's start destination id.
package app.graphics2

import androidx.navigation.NavGraph

class f_2(private val graph: NavGraph) {
    @JvmField val b: Int = graph.startDestinationId

    fun n(id: Int): s1.n_2? = graph.findNode(id)?.let { s1.n_2.of(it) }
}
