/*
 * Renders the body of a playback speed dialog: a centered title, one OptionRow for each entry in
 * speedState.supported, and a rounded accent button labelled "done". The composable keeps no state
 * of its own. Which row is marked selected is decided by comparing each item with
 * speedState.selected.value during composition. Tapping a row passes that item to
 * speedState.onSelect, and the button calls speedState.onSure. The rows appear in the iteration
 * order of supported.
 */
package app.player.media

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.control.PlayerSpeedDialogViewState
import app.dialog2.AppTheme

@Composable
fun PlayerSpeedDialogContent(speedState: PlayerSpeedDialogViewState) {
    // End alignment only affects children narrower than the column. The title and the button both
    // fill the full width, so in practice it applies only to OptionRow.
    Column(
        modifier =
            Modifier
                .fillMaxWidth(1f),
        horizontalAlignment = Alignment.End,
        content = {
            Text(
                text = stringResource(R.string.speed),
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                        .height(50.dp)
                        .wrapContentSize(Alignment.Center),
                color = AppTheme.colors.textColors.primary,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            for (item in speedState.supported) {
                // The row label comes from item.format. The selected flag relies on the item
                // type's equality, so two distinct items that compare equal would both show as
                // selected.
                OptionRow(
                    text = item.format,
                    selected = item == speedState.selected.value,
                    onClick = { speedState.onSelect(item) },
                )
            }
            Box(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(color = AppTheme.colors.accentColors.primary)
                        .clickable(onClick = { speedState.onSure() }),
                contentAlignment = Alignment.Center,
                content = {
                    Text(
                        text = stringResource(R.string.done),
                        modifier = Modifier,
                        color = AppTheme.colors.textColors.primary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body,
                    )
                },
            )
        },
    )
}
