package app.streak.service

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The today page's streak card (app.component.StreakCardView). */
interface StreakCardProvider {
    @Composable
    fun streakCard(modifier: Modifier, isCompleted: Boolean)

    @Composable
    fun streakCardPreview()
}
