package prayerparts

import amen.blessed.app.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.achievements.ui.AchievementList
import app.achievements.ui.AlmeViaCard
import app.almevia.SyveTiaFinishedReadAchievement as FinishedReadAchievement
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

    /** the devotional's kind (morning or night): the first commit's AlmeViaCard */
    @JvmStatic fun Summary(modifier: Modifier, type: PrayerType, composer: Composer, changed: Int) = show(composer, changed) {
        AlmeViaCard(modifier, type)
    }

    /** the achievements the amen unlocked: the first commit's AchievementList */
    @JvmStatic fun ItemList(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) = show(composer, changed) {
        AchievementList(modifier, items.filterIsInstance<FinishedReadAchievement>())
    }

    /** Continue */
    @JvmStatic fun Footer(modifier: Modifier, onClickContinue: () -> Any?, composer: Composer, changed: Int) = show(composer, changed) {
        Button(onClick = { onClickContinue() }, modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(stringResource(R.string.continue_en))
        }
    }

    private fun show(composer: Composer, changed: Int, body: @Composable () -> Unit) = invokeComposable(body, composer, changed)
}
