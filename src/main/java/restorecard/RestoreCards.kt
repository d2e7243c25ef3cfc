package restorecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util3.AppHelpers
import restore.PanelState
import restore.RestoreItem
import ui.clickableNoRipple

/** The restore card's main button text. */
@Composable
fun RestoreButtonContent(item: RestoreItem) {
    Text(item.buttonText, maxLines = 1)
}

/** A text button ([textRes]) inset by [padding] at the sides and [spacing] above and below. */
@Composable
fun TextActionButton(padding: Dp, spacing: Dp, textRes: Int, onClick: () -> Unit) {
    TextButton(onClick, Modifier.padding(horizontal = padding, vertical = spacing)) {
        Text(stringResource(textRes))
    }
}

/** The dim layer under the restore panel; a tap dismisses the panel. */
@Composable
fun RestoreScrim(viewState: PanelState) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickableNoRipple(viewState.onDismiss))
}

/** The restore panel's card. */
@Composable
fun RestorePanelContent(viewState: PanelState) {
    Box(Modifier.padding(horizontal = 24.dp)) {
        AppHelpers.RestoreCard(viewState.item, viewState.onConfirm, viewState.onRestore)
    }
}
