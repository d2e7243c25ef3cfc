package originalui

import androidx.compose.runtime.Composer
import descriptionui.DescriptionPlaceholder

/** The grey lines shown while the original text loads (the same placeholder as a description's). */
object OriginalPlaceholder {
    @JvmStatic
    fun loading(composer: Composer, changed: Int) = DescriptionPlaceholder.loading(composer, changed)
}
