package amen.blessed.app.verse.internal.read

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.achievements.ui.AchievementList
import app.achievements.ui.AlmeViaCard
import app.achievements.ui.FinishedIncentive
import app.almevia.FinishedPageViewState
import app.dialog2.AppTheme

/**
 * The page after an amen for [state]: the devotional's date, the first commit's pieces of the page (its kind's card,
 * the encouragement and the achievements the amen unlocked, `AchievementComponents`), and Continue.
 */
@Composable
fun FinishedPage(state: FinishedPageViewState) {
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background.color).statusBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(state.title, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
            Image(painterResource(R.drawable.pic_amen_summary), null, Modifier.size(160.dp))
            AlmeViaCard(Modifier, state.almeViaType)
            FinishedIncentive(Modifier)
            AchievementList(Modifier, state.achievementList.orEmpty())
        }
        Button(onClick = { state.onClickContinue() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continue_en))
        }
    }
}
