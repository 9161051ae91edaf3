// Stands for material3's SheetDefaultsKt (minified): a = DragHandleVerticalPadding in dp (private in the
// library, so read by reflection).
package F

object h1 {
    @JvmField
    val a: Float = Class.forName("androidx.compose.material3.SheetDefaultsKt").getDeclaredField("DragHandleVerticalPadding")
        .apply { isAccessible = true }.getFloat(null)
}
