package app.almevia

import androidx.annotation.DrawableRes

/** One achievement of the finished-reading page: its icon, title and the line under it. */
data class FinishedReadAchievement(
    @DrawableRes val icon: Int,
    val title: String,
    val subheading: String,
)
