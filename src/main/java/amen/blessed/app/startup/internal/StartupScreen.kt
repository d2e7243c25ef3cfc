package amen.blessed.app.startup.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.startup.flow.AdBannerSection
import app.startup.flow.SplashScreen
import app.terms.StartupViewModel
import app.terms.TermsOfServiceDialogViewState

/**
 * The startup page: the splash, and over it the terms dialog while the start waits for the
 * user's agreement.
 */
@Composable
fun StartupScreen() {
    val viewModel = viewModel<StartupViewModel>()
    Box(modifier = Modifier.fillMaxSize()) {
        SplashScreen.Content(currentComposer, 0)
        AdBannerSection(viewState = viewModel.agreementState.value as TermsOfServiceDialogViewState)
    }
}
