/*
 * Carries the prayer guide, prayer text and blessing summary strings plus share and amen
 * callbacks; the amen callback receives the activity.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.appcompat.app.AppCompatActivity

data class DailyBlessingPrayerPageViewState(
    val prayerGuide: String,
    val prayerContent: String,
    val blessingSummary: String,
    val onClickShareInspirationAndPrayer: () -> Unit,
    val onClickAmen: (AppCompatActivity) -> Unit,
)
