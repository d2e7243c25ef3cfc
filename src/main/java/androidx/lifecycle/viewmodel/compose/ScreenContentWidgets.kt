package androidx.lifecycle.viewmodel.compose

import amen.blessed.app.bible.internal.BibleToasts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.dialog2.MessageDialogViewState
import app.launcher.invokeComposable
import kotlinx.coroutines.flow.Flow
import units.unpackColor
import app.dialog2.AppTheme
import widgets.CommonWidgets

// The shared widgets the bible pages' compiled screen lambdas call on CommonWidgets (explicit
// composer, change flags and a default mask).

/** The message dialog of [state] while it is visible (the colours: 0 keeps the theme's). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun CommonWidgets.overlay(
    state: MessageDialogViewState, c1: Long, c2: Long, c3: Long, c4: Long, scrim: Long, c6: Long,
    composer: Composer, changed: Int, default: Int,
) = invokeComposable({
    if (state.visible) {
        AlertDialog(
            onDismissRequest = state.onDismissRequest,
            confirmButton = { TextButton(state.onClickRightButton) { Text(state.rightButtonText) } },
            dismissButton = if (state.leftButtonText.isEmpty()) null else {
                { TextButton(state.onClickLeftButton) { Text(state.leftButtonText) } }
            },
            title = if (state.title.isEmpty()) null else { { Text(state.title) } },
            text = { Text(state.subtitle) },
            containerColor = if (c1 == 0L) AppTheme.colors.card.color else unpackColor(c1),
        )
    }
}, composer, changed)

/** Shows each message of [messages] (a string or a string resource id) as a toast. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun CommonWidgets.messageHost(modifier: Any?, messages: Any?, composer: Composer, changed: Int, default: Int) =
    invokeComposable({ (messages as? Flow<Any>)?.let { BibleToasts(it) } }, composer, changed)

/** A count as a label (the verse number of a verse list item). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun CommonWidgets.countLabel(
    count: Int, c1: Int, c2: Boolean, c3: Any?, c4: Int, c5: Any?,
    composer: Composer, changed: Int, default: Int,
) = invokeComposable({ Text(count.toString(), color = AppTheme.colors.textSecondary.color) }, composer, changed)
