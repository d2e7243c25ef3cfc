package visual

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable
import ui.NetworkImage

/** An image loaded from [url] (the app's network image). */
object ImageViews {
    @JvmStatic
    fun remoteImage(modifier: Modifier, placeholderColor: Long, url: String?, composer: Composer, changed: Int, mask: Int) =
        invokeComposable({ NetworkImage(modifier, url) }, composer, changed)
}
