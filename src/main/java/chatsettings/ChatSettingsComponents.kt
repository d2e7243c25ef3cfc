/*
 * Builds the chat settings page's top bar and picks which dialog the page shows. The bar takes the
 * Activity from LocalContext and finishes it on back, so the page closes with its activity.
 * BlockDialog runs its body through invokeComposable with the caller's composer and change flags,
 * and chooses a confirmation or the report dialog by the state's runtime type.
 */
package chatsettings

import amen.blessed.app.R
import amen.blessed.app.messages.internal.conversation.settings.ConfirmDialog
import amen.blessed.app.messages.internal.conversation.settings.ReportDialog
import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.BlockDialogViewState
import app.dialog.BlockFunctionDialogViewState
import app.dialog.report.ReportDialogViewState
import app.launcher.invokeComposable

/** The chat settings page's pieces in the compiled form (app.messagerequests.ui.ScreenLambda case 1). */
object ChatSettingsComponents {
    /** The page's top bar: back (closes the page) and the title. */
    @JvmField
    val createAnnotation: @Composable () -> Unit = {
        val activity = LocalContext.current as? Activity
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(4.dp)) {
            // The context is cast with as?, so when it is not an Activity, activity is null and
            // the back tap does nothing.
            IconButton(onClick = { activity?.finish() }) {
                // The description comes from a string resource, so screen readers announce the
                // button in the device language.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            // The title sits in the same Row after the button and is centred vertically with it.
            Text(stringResource(R.string.settings), style = MaterialTheme.typography.titleMedium)
        }
    }

    /** A dialog of the page by its state: a confirmation (block, clear history) or the report dialog. */
    @JvmStatic
    fun BlockDialog(state: BlockDialogViewState, composer: Composer, changed: Int) = invokeComposable({
        // The first matching branch shows its dialog, and a state that matches neither branch
        // draws nothing.
        when (state) {
            is BlockFunctionDialogViewState -> ConfirmDialog(state)
            is ReportDialogViewState -> ReportDialog(state)
        }
    }, composer, changed)
}
