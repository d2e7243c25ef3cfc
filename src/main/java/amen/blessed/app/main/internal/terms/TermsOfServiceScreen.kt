package amen.blessed.app.main.internal.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.consent.animatedConsent
import app.dialog2.AppTheme

/** The terms page: the agreement card over the page background, shown once the view model shows it. */
@Composable
fun TermsOfServiceScreen(activity: TermsOfServiceActivity) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .navigationBarsPadding(),
    ) {
        animatedConsent(activity.termsViewModel.pageState.value)
    }
}
