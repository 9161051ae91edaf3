// Stands for the view-translation helper of compose ui (readable name): the translated text value.
package textcompat

import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse

object TranslationCompat {
    @JvmStatic
    fun textValue(response: ViewTranslationResponse): TranslationResponseValue? = response.getValue("android:text")
}
