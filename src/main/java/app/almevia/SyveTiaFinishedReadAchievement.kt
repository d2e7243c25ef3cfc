/*
 * One achievement row: a drawable resource id plus its title and subheading.
 */
package app.almevia

import androidx.annotation.DrawableRes

data class SyveTiaFinishedReadAchievement(
    @DrawableRes
    val iconRes: Int,
    val title: String,
    val subheading: String
)
