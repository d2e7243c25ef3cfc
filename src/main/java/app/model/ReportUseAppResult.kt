/*
 * Gson result with an optional achievement list and an optional streak reminder popup. Every field
 * has a default, so a key the response leaves out stays null.
 */
package app.model

import amen.blessed.app.base.models.Achievement
import com.google.gson.annotations.SerializedName

data class ReportUseAppResult(
    @SerializedName("achievementList")
    var achievementList: List<Achievement>? = null,
    @SerializedName("streakRemindPop")
    var streakRemindPop: StreakReminder? = null
) {
    /**
     * Popup data made of a reminder type and the accrued streak count. Both are zero when absent.
     */
    data class StreakReminder(
        @SerializedName("remindType")
        var remindType:Int=0,
        @SerializedName("accrueStreakCount")
        var accrueStreakCount:Long=0, //连续使用天数
    )
}
