package overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.launcher.invokeComposable

/** An overlay shown while [visible] holds true; tapping it runs [action]. */
class OverlayController(val visible: MutableState<Any?>, val action: () -> Any?)

/** What a page draws over its content ([Render]); [render] draws an [OverlayController]'s overlay. */
interface OverlayHost {
    fun Render(composer: Composer, changed: Int)

    companion object {
        @JvmStatic
        fun render(controller: OverlayController, composer: Composer, changed: Int) = invokeComposable({
            if (controller.visible.value == true) {
                Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable { controller.action() })
            }
        }, composer, changed)
    }
}
