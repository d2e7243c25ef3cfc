package app.ui.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable

/** ChatRoomComposables as compiled code calls it (app.ui.compose.ActionInvoker), with its composer. */
object ChatRoomComposables {
    /**
     * The chat room panel's piece that shows the string resource [textRes]. The first commit's body is nowhere in the tree: showing the string
     * resource [textRes] is all its one call settles; the rest of what it drew is not known.
     */
    @JvmStatic
    fun ChatRoomPanel(textRes: Int, composer: Composer, changed: Int) =
        invokeComposable({ Text(stringResource(textRes)) }, composer, changed)
}
