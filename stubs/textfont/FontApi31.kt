// Stands for compose ui-text's AndroidFontResolverInterceptorApi31 (readable name): the font weight adjustment.
package textfont

import android.content.Context

object FontApi31 {
    val INSTANCE: FontApi31 get() = this

    fun weightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}
