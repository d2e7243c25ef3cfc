package amen.blessed.app.onboarding.internal.ui

import amen.blessed.app.R
import amen.blessed.app.onboarding.internal.logic.OnboardingPageState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import onboarding.OnboardingPageViewModel

/**
 * The onboarding page: what the app offers, then the view model's questionnaire, one question at a
 * time; its button goes on once the question is answered, and the last one starts the app.
 */
@Composable
fun OnboardingContent(viewModel: OnboardingPageViewModel, handler: () -> OnboardingPageState) {
    val step = viewModel.step.intValue
    val question = viewModel.questions[step]
    val answer = viewModel.answers[step]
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
        Text(text = stringResource(question.title), color = AppTheme.colors.primaryText.color, style = AppTheme.typography.body)
        question.options.forEachIndexed { index, option ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(selected = index == answer, role = Role.RadioButton) { viewModel.answer(index) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == answer, onClick = null)
                Text(text = stringResource(option), color = AppTheme.colors.primaryText.color, style = AppTheme.typography.body)
            }
        }
        Button(enabled = answer >= 0, onClick = { viewModel.next(handler().navigation.forwardBehaviour) }) {
            Text(stringResource(if (step < viewModel.questions.lastIndex) R.string.continue_en else R.string.onboarding_start))
        }
    }
}
