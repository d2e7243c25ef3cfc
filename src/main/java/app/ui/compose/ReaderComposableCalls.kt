package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import reader.ReaderState
import styles.ReaderStyle

/** The reader's composables as compiled Kotlin code calls them (Java calls the file's own ReaderComposablesKt). */
typealias ReaderComposablesKt = ReaderComposableCalls

object ReaderComposableCalls {
    /** The reader's toolbar: [title] and the chapter of [state] in [style]'s colours; a click runs [onClick]. */
    @JvmStatic
    fun ReaderToolbar(state: ReaderState?, title: String?, style: ReaderStyle?, onClick: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            val background = style?.let { Color(it.background.toULong()) } ?: Color.Unspecified
            val content = style?.let { Color(it.content.toULong()) } ?: Color.Unspecified
            Row(
                Modifier.fillMaxWidth().background(background).clickable(enabled = onClick != null) { onClick?.invoke() }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(listOfNotNull(title, state?.chapter).joinToString(" "), color = content)
            }
        }, composer!!, changed)
}
