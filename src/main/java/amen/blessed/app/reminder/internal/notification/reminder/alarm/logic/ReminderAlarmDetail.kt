/*
 * Parcelable detail of an alarm page: a SyveTia carries streak, verse and prayer type, while a
 * DailyBlessing carries streak only. The activity switches on these two cases to choose its
 * tracking names.
 */
package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.PrayerType

@Parcelize
sealed class ReminderAlarmDetail : Parcelable {
    @Parcelize
    data class SyveTia(
        val streakDays: Long,
        val streakTodayClockedIn: Boolean,
        val verseContent: String,
        val verseCode: String,
        val almeViaType: PrayerType,
    ) : ReminderAlarmDetail()

    @Parcelize
    data class DailyBlessing(
        val streakDays: Long,
        val streakTodayClockedIn: Boolean,
    ) : ReminderAlarmDetail()
}
