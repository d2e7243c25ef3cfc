/*
 * Draws an achievement pack's card as a rounded column holding its title, its condition, a
 * full-width progress bar and the progress text, all coloured and styled from AppTheme. The
 * content lambda goes to invokeComposable with the caller's composer and changed flags.
 */
package app.achievement.pack

import amen.blessed.app.achievement.internal.logic.AchievementPack
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme
import app.launcher.invokeComposable

/**
 * An achievement's card as compiled lambdas call it (app.quiz.home.DispatchLambda restarts it):
 * its title, its condition, and its progress bar with the progress text.
 */
fun Card(modifier: Modifier, pack: AchievementPack, composer: Composer, changed: Int) = invokeComposable({
    // Clip comes before background so the fill keeps the 12 dp corners. Padding comes last so it
    // insets the texts and the bar, not the background.
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(AppTheme.colors.cardBackground.color).padding(16.dp)) {
        Text(pack.title, color = AppTheme.colors.primaryText.color, style = AppTheme.typography.heading)
        Text(pack.condition, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body)
        // Progress is passed as a lambda, so pack.progress is read when the bar draws. Material3
        // treats it as a fraction from 0 to 1.
        LinearProgressIndicator(progress = { pack.progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        Text(pack.progressText, color = AppTheme.colors.secondaryText.color, style = AppTheme.typography.body)
    }
}, composer, changed)
