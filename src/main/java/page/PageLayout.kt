package page

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

/** A page's frame as compiled screens call it: [content] (a composable lambda) in [modifier]. */
object PageLayout {
    @JvmStatic
    fun Page(modifier: Modifier, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = invokeComposable({
        Box(modifier) { content.invoke(currentComposer, 0) }
    }, composer, changed)
}
