package profile

import app.model.FollowStatus
import dto.AchievementBadge

/** A user's profile page as it shows: header, counts, introduction, tags, badges and its actions. */
data class ProfileUiState(
    val name: String,
    val isOfficial: Boolean,
    val avatar: String,
    val followStatus: FollowStatus,
    val dayCount: String,
    val userId: Long,
    val followingCount: String,
    val followersCount: String,
    val likeCount: String,
    val isDeactivated: Boolean,
    val introduction: String,
    val tags: List<String>,
    val achievements: List<AchievementBadge>,
    val onClickViewMoreAchievement: () -> Unit,
    val onClickFollow: () -> Unit,
    val onClickMessage: () -> Unit,
    val showFollowingList: () -> Unit,
    val showFollowerList: () -> Unit,
)
