/*
 * Builds the verse pages' shared pieces. TopBar holds back, a one-line title and an optional
 * text-size button. RetryContent shows a centered failure message with a retry button.
 * FontSizeDialog draws one sample "A" per font setting in FontSettingState. All three read their
 * colors from AppTheme at composition. The dialog's state lives in the FontSettingState it is
 * given, and tapping a sample selects that setting and then dismisses.
 */
package app.verse.compose

import amen.blessed.app.R
import amen.blessed.app.base.ui.font.logic.FontSettingState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog2.AppTheme
import units.unpackTextUnit

// Parts the verse pages share: their top bar, the retry content and the text-size dialog.

/** A page's top bar: back, the title, and the text-size button when [onClickFont] is given. */
@Composable
internal fun TopBar(title: String, onBack: () -> Unit, onClickFont: (() -> Any?)?) {
    // The bar has a fixed height of 56dp with 8dp side padding, and its children are centered
    // vertically.
    Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // clickable comes before padding, so the whole 40dp square reacts to taps while the icon
        // itself is drawn 8dp inside it.
        Image(
            painterResource(R.drawable.ic_nav_back),
            stringResource(R.string.back),
            Modifier.size(40.dp).clickable(onClick = onBack).padding(8.dp),
        )
        // weight(1f) lets the title take the space between the back icon and the font button. A
        // long title is cut to one line with an ellipsis.
        Text(
            title,
            Modifier.weight(1f).padding(horizontal = 8.dp),
            color = AppTheme.colors.title.color,
            style = AppTheme.typography.title,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The text-size button is shown only when a callback is given, and the callback's return
        // value is ignored.
        if (onClickFont != null) {
            Text("Aa", Modifier.clickable { onClickFont() }.padding(12.dp), color = AppTheme.colors.title.color)
        }
    }
}

/** A failed load: the message and a retry button. */
@Composable
internal fun RetryContent(onRetry: () -> Unit) {
    // Fills the page and centers the message and button both ways.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.request_failed_retry), color = AppTheme.colors.content.color)
        Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp)) { Text(stringResource(R.string.retry)) }
    }
}

/** The text sizes to pick from; picking one applies it and closes the dialog. */
@Composable
internal fun FontSizeDialog(fonts: FontSettingState) {
    // Dismissing from outside the dialog or by back also goes through fonts.dismiss.
    Dialog(onDismissRequest = { fonts.dismiss() }) {
        Row(
            Modifier.background(AppTheme.colors.dialogBackground.color, RoundedCornerShape(12.dp)).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws one sample for each index from 0 to count minus 1. A count of 0 leaves an
            // empty row.
            for (index in 0 until fonts.count) {
                // Each "A" is drawn at the size its setting stores, unpacked by unpackTextUnit, so
                // the samples preview the sizes.
                Text(
                    "A",
                    Modifier.clickable {
                        // Applies the choice before closing, so the setting is already stored when
                        // the dialog goes away.
                        fonts.select(index)
                        fonts.dismiss()
                    },
                    color = AppTheme.colors.title.color,
                    fontSize = unpackTextUnit(fonts.getFontSetting(index).fontSize),
                )
            }
        }
    }
}
