/*
 * Draws a bottom sheet's title, header, body, action buttons and footer as separate pieces. Each
 * takes the caller's Composer and changed flags and hands its content to invokeComposable. Header
 * and actions read a SheetState, the body reads a SheetContent, and the title and footer take
 * plain strings.
 */
package sheetui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import sheet.SheetContent
import sheet.SheetState

/** A bottom sheet's parts, called the compiled way. */
object SheetComposables {
    /**
     * The title takes no modifier, so it gets no size or padding from the caller.
     */
    fun SheetTitle(title: String, composer: Composer, changed: Int) =
        invokeComposable({ Text(title, style = MaterialTheme.typography.titleMedium) }, composer, changed)

    /**
     * Only state.header is read. The buttons and footer come from other calls.
     */
    fun SheetHeader(modifier: Modifier, state: SheetState, composer: Composer, changed: Int) =
        invokeComposable({ Text(state.header, modifier) }, composer, changed)

    fun SheetBody(modifier: Modifier, content: SheetContent, composer: Composer, changed: Int) =
        invokeComposable({ Text(content.text, modifier) }, composer, changed)

    /** Dismiss and confirm, side by side. */
    fun SheetActions(modifier: Modifier, state: SheetState, composer: Composer, changed: Int) = invokeComposable({
        // Keeps a 16 dp gap between the two buttons.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Both buttons weigh 1, so they split the width left after the gap. For example, a 336
            // dp row gives each button 160 dp.
            TextButton(onClick = state.onDismiss, modifier = Modifier.weight(1f)) { Text(state.dismissText) }
            // Confirm is the filled button and sits at the end of the row.
            Button(onClick = state.onConfirm, modifier = Modifier.weight(1f)) { Text(state.confirmText) }
        }
    }, composer, changed)

    /**
     * The footer uses the small body style, under the other text.
     */
    fun SheetFooter(modifier: Modifier, footer: String, composer: Composer, changed: Int) =
        invokeComposable({ Text(footer, modifier, style = MaterialTheme.typography.bodySmall) }, composer, changed)
}
