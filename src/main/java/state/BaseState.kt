package state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import session.ImSessionApi

/** Composables that app.ui.compose.MultiCaseLambda calls the compiled way. */
object BaseState {
    /**
     * A session's row (MultiCaseLambda, mode 3): laid out from the end while [onRight], dimmed while [scrolling];
     * a tap on the row calls [onClick], its "OK" calls [onCommit].
     */
    @JvmStatic
    fun commitSession(onRight: Boolean, scrolling: Boolean, session: ImSessionApi, onClick: () -> Any?,
                      onCommit: () -> Any?, composer: Composer, changed: Int) = invokeComposable({
        Row(
            Modifier.fillMaxWidth().alpha(if (scrolling) 0.5f else 1f).clickable { onClick() }.padding(8.dp),
            horizontalArrangement = if (onRight) Arrangement.End else Arrangement.Start,
        ) {
            Text("OK", Modifier.clickable { onCommit() }.padding(horizontal = 12.dp))
        }
    }, composer, changed)
}
