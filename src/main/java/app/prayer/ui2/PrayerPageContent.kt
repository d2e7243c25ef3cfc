package app.prayer.ui2

import amen.blessed.app.R
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.BaseViewModel
import app.dialog2.AppComponents
import app.prayer.ui3.RecordingState
import app.prayer.ui3.RecordAudioPermissionDialogState
import app.prayer.ui.PrayerLambdas

/**
 * The prayer page under PrayerScreen's scaffold: the flame, the top bar, the guided prayer's text
 * and the recording panel while the prayer goes on, the ending screen once the recording is
 * finished, and the loading dialog. The page's other dialogs are drawn beside it (ComposeScreenLambda 8);
 * the flag records that Amen ended the recording.
 */
@Composable
internal fun PrayerScreenContent(
    viewModel: PrayerViewModel2,
    innerPadding: PaddingValues,
    stopCallback: MutableState<Boolean>,
) {
    val viewState = viewModel.pageViewState
    val step = viewState.recordState.value
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        AnimatedRecordingOverlay(isVisible = step != RecordingState.RecordFinished, viewState = viewState)
        Column(Modifier.fillMaxSize().statusBarsPadding().padding(top = 12.dp)) {
            TopBar(
                isRecording = viewState.bgmOn.value,
                onBack = viewState.onClickBackIcon,
                onHelp = viewState.onClickQuestionIcon,
                onMusic = viewState.onClickMusicIcon,
            )
            if (step == RecordingState.WaitPrayer) {
                // The first commit's waiting text (PrayerLambdas 10), centred in the room below the top bar.
                PrayerLambdas(10).invoke(this, currentComposer, 0)
            } else if (step != RecordingState.RecordFinished) {
                PrayerList(viewState.prayerTextViewState)
                // The panel fills the room it is given, so it shares the height with the prayers and Amen keeps its own.
                Box(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                    RecordingOverlay(viewState)
                }
                if (step == RecordingState.Recording) {
                    // Amen ends the recording.
                    LabelButton(text = R.string.amen_first_letter_up, onClick = {
                        stopCallback.value = true
                        viewState.stopRecord()
                    })
                }
            }
        }
        AnimatedVisibility(
            visible = step == RecordingState.RecordFinished,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PrayerDialogContent(viewState, 0).invoke(this, currentComposer, 0)
        }
        AppComponents.ExpandableTextWithState(viewModel.loadingDialogState)
    }
}

/** OK on the microphone permission dialog: the app's settings, where the permission is granted. */
internal fun RecordAudioPermissionDialogState.onConfirm() {
    dismissDialog()
    val app = BaseViewModel.getApp()
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
    app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
