/*
 * Wraps the achievements page in a Box padded by the scaffold's insets, so the page starts inside
 * the space the scaffold leaves free.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.achievement.page.AchievementPage
import app.achievement.viewmodel.AchievementViewModel

/** The achievements page inside a scaffold's [padding]. */
@Composable
fun AchievementContent(state: AchievementViewModel, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { AchievementPage(state) }
}
