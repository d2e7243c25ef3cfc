package app.model

import amen.blessed.app.base.models.Achievement
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both parts are nullable with null defaults, so callers must handle either missing.
 */
data class ReportUseAppResult(
    @JsonField("achievementList")
    var achievementList: List<Achievement>? = null,
    @JsonField("streakRemindPop")
    var streakRemindPop: StreakReminder? = null
) {
    /**
     * Zero defaults mean an unset reminder reads as type 0 with no streak.
     */
    data class StreakReminder(
        @JsonField("remindType")
        var remindType:Int=0,
        @JsonField("accrueStreakCount")
        var accrueStreakCount:Long=0, //连续使用天数
    )
}
