/*
 * Builds the public chat dialog body from the receiver state: a header, a message list with a
 * terms bar while terms are unaccepted, and an input bar at the bottom. Terms and microphone
 * permission each get an activity-result launcher whose results go back to handlers on the same
 * state. The audio permission request is sent once, from an effect, after its launcher exists,
 * while the granted flag the input bar sees is read once when the content first composes.
 */
package app.blessing.ui3

import amen.blessed.app.R
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.activityresult.AppResultContract
import app.audience.AudienceChatDialogViewState
import app.dispatch5.DispatchLambda
import ui.components.DialogHeader
import ui.components.TermsAgreementBar

@Composable
fun app.audience.AudienceChatDialogViewState.ChatPermissionContent() {
    val context = LocalContext.current
    // Fixed at 65% of the available height, so the weighted box below gets whatever the header and
    // input bar leave over.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.65f),
    ) {
        DialogHeader(
            titleRes = R.string.public_chat,
            onClose = dismissDialog,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        ) {
            // Read on every recomposition, so once the state reports agreement the bar and its
            // launcher leave composition and the list padding drops to 16dp.
            val termsState = termsOfServiceState
            val termsAgreed = termsState.termsOfServiceAgreed
            // Leave room for the agreement bar while the terms are not yet accepted
            ChatMessageList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (termsAgreed) 16.dp else 50.dp),
            )
            if (!termsAgreed) {
                // Results are forwarded unchanged to the terms state, which decides whether
                // agreement is now recorded.
                val termsLauncher = rememberLauncherForActivityResult(AppResultContract(8)) { result ->
                    DispatchLambda(termsState, 3).invoke(result)
                }
                TermsAgreementBar(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    checked = termsState.termsOfServiceChecked,
                    enabled = !termsState.termsOfServiceAgreed,
                    onCheckedChange = { termsState.switchTermsOfServiceCheckState.invoke(it) },
                    onTermsClick = {
                        openTermsOfService(context, termsLauncher)
                    },
                )
            }
        }

        // No keys are given, so this is evaluated once per entry into composition and does not
        // change after the permission result arrives.
        val permissionGranted = remember {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO,
            ) == PackageManager.PERMISSION_GRANTED
        }

        // Created before the effect below, because the request needs a registered launcher to
        // launch from.
        val audioPermissionLauncher = rememberLauncherForActivityResult(AppResultContract(7)) { result ->
            onRequestRecordAudioPermissionResult(result as Boolean)
        }
        // The Unit key runs the request once each time this content enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            requestRecordAudioPermissionFlow.collect { audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO) }
        }

        ChatInputBar(
            state = onClickJoinTheChat,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            audioPermissionGranted = permissionGranted,
        )
    }
}
