package editorkit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** The editor's composables, called the compiled way. */
object EditorHelpers {
    /** The entry's title and the text written so far in [modifier]; a click runs [onClick]. */
    @JvmStatic
    fun Render(onClick: Function0<Unit>?, modifier: androidx.compose.ui.Modifier?, item: EditorItem?, core: EditorCore?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column((modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() }.padding(12.dp)) {
                if (item != null) Text(item.title)
                if (core != null) Text(core.text.value)
            }
        }, composer!!, changed)
}
