package window

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import anchor.AnchorState
import app.launcher.invokeComposable

/** Where a window opens against its anchor. */
typealias WindowPlacement = androidx.compose.ui.window.PopupPositionProvider

/** A window's behaviour (focus, dismissal). */
typealias WindowOptions = androidx.compose.ui.window.PopupProperties

/** A popup window at an anchor, as the compiled screens call it. */
object WindowHost {
    /** While [anchor] is shown, [content] in a popup placed by [placement]; a dismissal hides the anchor's window. */
    @JvmStatic
    fun show(
        modifier: Modifier, anchor: AnchorState, placement: WindowPlacement, options: WindowOptions,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = invokeComposable({
        if (anchor.visible.value) {
            Popup(placement, { anchor.visible.value = false }, options) {
                Box(modifier) { content.invoke(currentComposer, 0) }
            }
        }
    }, composer, changed)
}
