package app.terms.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.startup.flow.TermsAgreementSection
import app.terms.TermsOfServiceDialogViewState
import app.ui.common.AppTheme
import app.ui.noRippleClickable

/**
 * The terms agreement over a scrim that takes every touch and the back press, so the start waits
 * for the user's answer.
 */
@Composable
fun TermsOfServiceDialog(viewState: TermsOfServiceDialogViewState) {
    BackHandler {}
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.scrim.color)
            .noRippleClickable {},
        contentAlignment = Alignment.BottomCenter,
    ) {
        TermsAgreementSection(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
            onAgree = viewState.onClickAgreeTermsOfService,
            onDisagree = viewState.onClickDisagreeAndQuit,
        )
    }
}
