/*
 * Draws the language dialog body from a LanguageDialogViewState: a centred title, one row per
 * offered language and an OK button. Picking a row only reports the language through
 * switchLanguage. The selected flag comes from appLanguageForPreview, so it changes only when a
 * new state is supplied.
 */
package app.settings.ui

import amen.blessed.app.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

import app.launch.Language
import app.settings.action.LanguageDialogViewState
import app.dialog2.AppTheme

class LanguageDialogContent(
    private val state: LanguageDialogViewState
) {

    /**
     * Because this is an operator invoke, an instance is drawn by calling it like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.language),
                modifier = Modifier.padding(vertical = 12.dp),
                color = AppTheme.colors.text.primary,
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp,
                style = AppTheme.typography.body
            )

            // Selection follows the previewed language, not the applied one
            languageOptionRow(R.string.portuguese,
                state.appLanguageForPreview == Language.Portugal) {
                // The row keeps no state of its own; it only reports Portugal upward.
                state.switchLanguage(Language.Portugal)
            }

            // Since both rows test the same preview value, at most one of them is flagged.
            languageOptionRow(R.string.english,
                state.appLanguageForPreview == Language.English) {
                state.switchLanguage(Language.English)
            }

            // The OK pill is 44dp tall with 22dp corners, which gives fully round ends. clip comes
            // before background and clickable, so both the fill and the touch feedback keep the
            // rounded shape.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(AppTheme.colors.button.primary)
                    .clickable(onClick = state.onDismissRequest),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.ok),
                    modifier = Modifier,
                    color = AppTheme.colors.text.primary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            }
        }
    }
}
