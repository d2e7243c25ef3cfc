package amen.blessed.app.verse.internal.read

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.almevia.FinishedPageViewState
import app.dialog2.AppTheme
import app.model.PrayerType

/**
 * The page after an amen for [state]: the devotional's date and kind, the encouragement, the
 * achievements the amen unlocked, and Continue.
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
            val kind = if (state.almeViaType == PrayerType.Night) R.string.night_devotional else R.string.morning_devotional
            Text(state.title + "  " + stringResource(kind), color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
            Image(painterResource(R.drawable.pic_amen_summary), null, Modifier.size(160.dp))
            Text(stringResource(R.string.amen_finished_incentive_title_normal), color = AppTheme.colors.title.color, style = AppTheme.typography.headline)
            Text(
                stringResource(R.string.amen_finished_incentive_subheading_normal),
                color = AppTheme.colors.content.color,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
            )
            for (achievement in state.achievementList.orEmpty()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Image(painterResource(achievement.icon), null, Modifier.size(48.dp))
                    Column {
                        Text(achievement.title, color = AppTheme.colors.title.color, style = AppTheme.typography.title)
                        Text(achievement.subheading, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
                    }
                }
            }
        }
        Button(onClick = { state.onClickContinue() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continue_en))
        }
    }
}
