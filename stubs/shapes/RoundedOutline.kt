// Stands for androidx.compose.foundation.shape.RoundedCornerShape (readable name).
package shapes

typealias RoundedOutline = androidx.compose.foundation.shape.RoundedCornerShape
