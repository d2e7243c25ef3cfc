package amen.blessed.app.settings.internal.about

import amen.blessed.app.R
import android.content.ActivityNotFoundException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.about.AboutScaffold
import app.dialog2.AppComponents
import app.easteregg.dialog.EasterEggsDialogViewModel
import app.feedback.jumpToFeedback
import app.session.IoCoroutineContext
import kotlinx.coroutines.launch

/**
 * The about page of [AboutActivity]. A tap on the logo shows the easter eggs dialog (the signed-in
 * user's id and the app's version); the e-mail button opens the mail app, or says that none can
 * send.
 */
@Composable
fun About() {
    val activity = LocalContext.current as AboutActivity
    val viewModel: EasterEggsDialogViewModel = viewModel(activity)
    AboutScaffold(
        onBack = {
            val userId = IoCoroutineContext.currentUserId()?.toString().orEmpty()
            viewModel.showEasterEggsDialog(activity.getString(R.string.easter_egg_info, userId, activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()))
        },
        onEmailClick = {
            activity.lifecycleScope.launch {
                try {
                    jumpToFeedback(activity)
                } catch (e: ActivityNotFoundException) {
                    viewModel.showFeedbackDialog()
                }
            }
        },
    )
    AppComponents.MessageDialog(viewModel.easterEggsDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
    AppComponents.MessageDialog(viewModel.feedbackDialogState.value, 0L, 0L, 0L, 0L, null, 0L, currentComposer, 0, 0)
}
