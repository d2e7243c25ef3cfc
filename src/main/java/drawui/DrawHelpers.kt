package drawui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.launcher.invokeComposable
import books.BookList
import drawstate.DrawCallbacks
import mutable.ComposeLambda
import ui.BibleViewModel

/** A panel drawn by callbacks, called the compiled way (arguments…, composer, changed, changed1). */
object DrawHelpers {
    /**
     * [callbacks] paint the panel with [books]; a tap hands its offset to [onTap], a long press to
     * [onLongPress]; [content] draws over the panel.
     */
    @JvmStatic
    fun drawPanel(
        callbacks: DrawCallbacks,
        modifier: Modifier,
        onTap: (Any?) -> Any?,
        onLongPress: (Any?) -> Any?,
        viewModel: BibleViewModel,
        books: BookList,
        content: ComposeLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = invokeComposable({
        Box(modifier.pointerInput(callbacks) { detectTapGestures(onLongPress = { onLongPress(it) }, onTap = { onTap(it) }) }) {
            Canvas(Modifier.matchParentSize()) { callbacks.onDraw(this, books) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Any?>)(currentComposer, 0)
        }
    }, composer, changed)
}
