package app.blessing.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.launcher.invokeComposable

/** The reminder alarm's composables as compiled code calls them, with the caller's composer and change flags. */
object ReminderAlarmComposables {
    /** The "Pray now" button in the packed colors [backgroundColor] and [textColor]; a tap runs [onClick]. */
    @JvmStatic
    fun PrayNowButton(backgroundColor: Long, textColor: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ PrayNowButton(Color(backgroundColor.toULong()), Color(textColor.toULong()), onClick) }, composer, changed)

    /** The streak counter in the packed colors [backgroundColor] and [textColor]: [streakDays] days, lit when [hasStreak], else [iconRes]. */
    @JvmStatic
    fun PrayerFocusCounter(backgroundColor: Long, textColor: Long, streakDays: Long, hasStreak: Boolean, iconRes: Int, composer: Composer, changed: Int) =
        invokeComposable({ StreakCounter(Color(backgroundColor.toULong()), Color(textColor.toULong()), streakDays, hasStreak, iconRes) }, composer, changed)
}
