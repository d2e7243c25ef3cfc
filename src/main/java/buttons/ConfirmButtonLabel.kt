/*
 * Draws the confirm label in the theme's primary button text colour and label style.
 */
package buttons

import amen.blessed.app.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** The confirm button's label. */
@Composable
fun ConfirmButtonLabel() {
    // fontSize is passed beside style, so 16sp overrides whatever size the label style sets.
    Text(text = stringResource(R.string.confirm_en), color = AppTheme.colors.primaryButtonText.color, fontSize = 16.sp, style = AppTheme.typography.label)
}
