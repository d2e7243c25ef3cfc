/*
 * Draws the highlight colour picker. paletteDialog and paletteItem let callers that hold an
 * explicit composer draw the whole dialog or a single swatch. The dialog shows nothing until
 * state.visible is true. It then lists each colour in state.colors as a round swatch, rings the
 * one whose day value equals state.selectedColor, and passes a tapped swatch's day value to
 * state.onSelectColor. Both dismissing the dialog and pressing its cancel button call
 * state.onDismissRequest.
 */
package palette

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bible.BibleHighlightColor
import app.launcher.invokeComposable
import highlightdialog.HighlightDialogState
import app.dialog2.AppTheme

/** The highlight colour dialog and its swatches; the lower-case members are the compiled screen lambdas' calls. */
@Suppress("UNCHECKED_CAST")
object PaletteWidgets {
    @JvmStatic
    fun paletteDialog(state: HighlightDialogState, composer: Composer, changed: Int) = invokeComposable({ PaletteDialog(state) }, composer, changed)

    /**
     * A single swatch drawn this way is never ringed and does not respond to taps.
     */
    @JvmStatic
    fun paletteItem(color: BibleHighlightColor, composer: Composer, changed: Int) =
        invokeComposable({ Swatch(color, selected = false, onClick = null) }, composer, changed)

    /** Shown while [state] is visible: one swatch per colour, the chosen one ringed. */
    @Composable
    fun PaletteDialog(state: HighlightDialogState) {
        // Returning early leaves nothing in the composition, so clearing visible removes the
        // dialog.
        if (!state.visible) return
        AlertDialog(
            onDismissRequest = state.onDismissRequest,
            confirmButton = { TextButton(state.onDismissRequest) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.bible_highlight_color)) },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    for (color in state.colors) {
                        // Selection is matched on the day value, and that day value is also what
                        // gets reported, even when the dark theme is showing night shades.
                        Swatch(color, selected = color.day == state.selectedColor) { state.onSelectColor(color.day) }
                    }
                }
            },
        )
    }

    /** A round swatch of [color] in the theme's shade. */
    @Composable
    fun Swatch(color: BibleHighlightColor, selected: Boolean, onClick: (() -> Unit)?) {
        // The dark theme shows each colour's night shade and the light theme its day shade. Only
        // the displayed shade changes, not the value that is picked.
        val shade = if (isSystemInDarkTheme()) color.nightArgb else color.dayArgb
        var modifier = Modifier.size(36.dp).background(shade, CircleShape)
        // The ring is added after the background, so it draws over the swatch's edge in the
        // theme's accent colour.
        if (selected) modifier = modifier.border(3.dp, AppTheme.colors.accent.color, CircleShape)
        // Without onClick the swatch ignores taps, as the one drawn by paletteItem does.
        if (onClick != null) modifier = modifier.clickable(onClick = onClick)
        Box(modifier)
    }
}
