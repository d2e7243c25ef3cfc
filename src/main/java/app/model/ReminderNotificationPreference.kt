/*
 * Reminder settings mapped from JSON by Gson: a raw modeType integer that mode resolves to a
 * NotificationMode, plus on/off, hour and minute for three reminders. hasAnyEnabled goes through
 * mode, so an unknown modeType is checked as Notification.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 提醒通知设置
 *
 * @param modeType 记录提醒方式的字段
 *
 * @param morningPrayer 晨祷提醒设置
 *
 * @param nightPrayer 晚祷提醒设置
 *
 * @param dailyBlessing 每日祝福提醒设置
 *
 */
data class ReminderNotificationPreference(
    @SerializedName("modeType")
    val modeType: Int,
    @SerializedName("morningPrayer")
        val morningPrayer: Reminder,
    @SerializedName("nightPrayer")
        val nightPrayer: Reminder,
    @SerializedName("dailyBlessing")
        val dailyBlessing: Reminder
) {

    /**
     * 提醒方式，未匹配时默认为 Notification
     */
    val mode: NotificationMode
        get() = NotificationMode.all.firstOrNull { it.modeType == modeType } ?: NotificationMode.Notification

    /**
     * 当前提醒方式下是否开启了任意一项提醒
     */
    fun hasAnyEnabled() : Boolean {
        // This when has no else branch, so it must cover every NotificationMode, and a new mode
        // needs a branch here.
        return when(mode){
            NotificationMode.Notification -> {
                // Notification mode ignores dailyBlessing: with only dailyBlessing on, this
                // returns false.
                morningPrayer.turnedOn || nightPrayer.turnedOn
            }
            NotificationMode.Alarm -> {
                // Alarm mode counts all three reminders, so dailyBlessing alone returns true.
                morningPrayer.turnedOn || nightPrayer.turnedOn || dailyBlessing.turnedOn
            }
        }
    }

    data class Reminder(
        /**
         * 是否开启
         */
        @SerializedName("turnedOn")
        val turnedOn: Boolean,

        /**
         * 小时
         */
        @SerializedName("hour")
        val hour: Int,

        /**
         * 分钟
         */
        @SerializedName("minute")
        val minute: Int
    )
}
