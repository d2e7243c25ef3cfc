/*
 * Holds the prayer input text and the say-the-prayer-with-me checkbox state, with callbacks for
 * input, checkbox and config-button events.
 */
package app.prayer.ui3

data class PrayerDemandPageViewState(
    val input: String,
    val limitTips: String,
    val onInputChanged: (String) -> Unit,
    val sayThePrayerWithMeIsEnabled: Boolean,
    val sayThePrayerWithMeChecked: Boolean,
    val onSayThePrayerWithMeCheckedChanged: (Boolean) -> Unit,
    val onClickConfigButton: () -> Unit,
)
