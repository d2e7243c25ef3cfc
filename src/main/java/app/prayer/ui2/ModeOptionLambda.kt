/*
 * Wraps one mode option so that calling it renders PrayerBebeBanner with the three resource ids
 * and onSelect.
 */
package app.prayer.ui2

import androidx.compose.runtime.Composable

/**
 * Shows a single prayer mode option.
 */
class ModeOptionLambda(
    val titleRes: Int,
    val descriptionRes: Int,
    val costRes: Int,
    val flags: Int,
    val onSelect: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        PrayerBebeBanner(titleRes, descriptionRes, costRes, onSelect)
    }
}
