package prayerparts

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.almevia.FinishedReadAchievement
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.model.PrayerType

/** The parts of the page shown after an amen (SyveTiaFinishedReadPage), called the compiled way. */
object FinishedPageParts {
    /** the encouragement's title */
    @JvmStatic fun Header(modifier: Modifier, composer: Composer, changed: Int) = show(composer, changed) {
        Text(
            stringResource(R.string.amen_finished_incentive_title_normal), modifier,
            color = AppTheme.colors.title.color, style = AppTheme.typography.headline, textAlign = TextAlign.Center,
        )
    }

    /** the line under it */
    @JvmStatic fun Subtitle(modifier: Modifier, composer: Composer, changed: Int) = show(composer, changed) {
        Text(
            stringResource(R.string.amen_finished_incentive_subheading_normal), modifier.padding(horizontal = 24.dp),
            color = AppTheme.colors.content.color, style = AppTheme.typography.body, textAlign = TextAlign.Center,
        )
    }

    /** the devotional's kind (morning or night) with the amen picture */
    @JvmStatic fun Summary(modifier: Modifier, type: PrayerType, composer: Composer, changed: Int) = show(composer, changed) {
        val kind = if (type == PrayerType.Night) R.string.night_devotional else R.string.morning_devotional
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Image(painterResource(R.drawable.pic_amen_summary), null, Modifier.size(160.dp))
            Text(stringResource(kind), color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
        }
    }

    /** the achievements the amen unlocked */
    @JvmStatic fun ItemList(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) = show(composer, changed) {
        Column(modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (achievement in items.filterIsInstance<FinishedReadAchievement>()) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Image(painterResource(achievement.icon), null, Modifier.size(48.dp))
                    Column {
                        Text(achievement.title, color = AppTheme.colors.title.color, style = AppTheme.typography.title)
                        Text(achievement.subheading, color = AppTheme.colors.textSecondary.color, style = AppTheme.typography.label)
                    }
                }
            }
        }
    }

    /** Continue */
    @JvmStatic fun Footer(modifier: Modifier, onClickContinue: () -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
        Button(onClick = { onClickContinue() }, modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(stringResource(R.string.continue_en))
        }
    }

    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = invokeComposable(body, composer, changed)
}
