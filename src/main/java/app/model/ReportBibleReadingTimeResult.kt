/*
 * Response model that Gson fills with a nullable streak and a nullable home-page task state.
 * Setters are private, so outside code can only read the values. Equality and hashing cover both
 * fields.
 */
package app.model

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import com.google.gson.annotations.SerializedName

class ReportBibleReadingTimeResult {
    /**
     * Streak 信息
     */
    @SerializedName("streak")
    var streak: Streak? = null
        private set

    /**
     * 今日总任务完成状态
     */
    @SerializedName("homePageTaskInfo")
    var homePageTaskInfo: TodayTaskCompleteState? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportBibleReadingTimeResult) return false

        if (streak != other.streak) return false
        if (homePageTaskInfo != other.homePageTaskInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with neither field set hashes to 0 and equals
        // any other empty instance.
        var result = streak?.hashCode() ?: 0
        result = 31 * result + (homePageTaskInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportBibleReadingTimeResult(" +
                "streak=$streak, " +
                "homePageTaskInfo=$homePageTaskInfo" +
                ")"
    }
}
