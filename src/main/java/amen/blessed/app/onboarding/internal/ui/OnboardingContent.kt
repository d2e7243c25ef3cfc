package amen.blessed.app.onboarding.internal.ui

import amen.blessed.app.R
import amen.blessed.app.onboarding.internal.logic.OnboardingPageState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.AppTheme
import onboarding.OnboardingPageViewModel

/** The onboarding page: what the app offers, and the button that starts it. */
@Composable
fun OnboardingContent(viewModel: OnboardingPageViewModel, handler: () -> OnboardingPageState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.color)
            .systemBarsPadding()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.onboarding_title), color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        Text(
            text = stringResource(R.string.onboarding_message),
            modifier = Modifier.padding(vertical = 16.dp),
            color = AppTheme.colors.secondaryText.color,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Button(onClick = { viewModel.finish(handler().navigation.forwardBehaviour) }) {
            Text(stringResource(R.string.onboarding_start))
        }
    }
}
