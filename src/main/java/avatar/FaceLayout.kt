package avatar

import androidx.compose.ui.geometry.Offset

/**
 * Where an avatar body puts its face: the face radius, the y that hats sit on, and the face
 * center that eyes, mouth and accessories are placed from.
 */
class FaceLayout(val radius: Float, val top: Float, val center: Offset) {
    val faceCenter: Offset get() = center
}
