package app.model

import amen.blessed.app.base.models.Achievement
import g6.JsonField

/**
 * A null achievementList is kept distinct from an empty list.
 */
data class AchievementResponse(
        @JsonField("achievementList")
        val achievementList: List<Achievement>?
)
