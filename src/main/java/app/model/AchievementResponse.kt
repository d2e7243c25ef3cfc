/*
 * Gson-mapped response that wraps an achievement list, which may be null.
 */
package app.model

import amen.blessed.app.base.models.Achievement
import com.google.gson.annotations.SerializedName

data class AchievementResponse(
        @SerializedName("achievementList")
        val achievementList: List<Achievement>?
)
