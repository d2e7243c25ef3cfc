package app.profile.components

import amen.blessed.app.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.chat.ui2.ChatSettingsComposables
import app.launcher.invokeComposable
import app.profile.model.RemindDialogState

/** The daily reminder's "Remind me" button calling [viewState], called the compiled way ([icon] draws nothing). */
fun RemindMeDaily(icon: ChatSettingsComposables, viewState: RemindDialogState, composer: Composer, changed: Int) =
    invokeComposable({ TextButton(onClick = viewState) { Text(stringResource(R.string.remind_me_en)) } }, composer, changed)
