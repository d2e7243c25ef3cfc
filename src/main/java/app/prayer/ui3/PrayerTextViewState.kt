/*
 * Carries the prayer texts to show, plus their animation start flag and duration.
 */
package app.prayer.ui3

data class PrayerTextViewState(
    val startAnimate: Boolean,
    val animationDurationMillis: Int,
    val prayers: List<String>
)
