// Stands for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (minified; package-private there):
// a scrollable semantics node, its depth, its bounds in the window and its coordinates.
package z0

import androidx.compose.ui.layout.LayoutCoordinates

class l_2(@JvmField val a: A0.p_2, @JvmField val b: Int, @JvmField val c: O0.j_2, @JvmField val d: LayoutCoordinates)
