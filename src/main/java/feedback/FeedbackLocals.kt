// The palette CompositionLocal (ThemeKt.smallShape) under the name ChessUtils reads it by.
package feedback

object FeedbackLocals {
    @JvmField
    val current = app.theme.ThemeKt.smallShape.real
}
