/*
 * Result type holding a nullable achievement list, with a compact string form.
 */
package achievement

data class AchievementSuccess(val achievementList: List<*>?) : BlessingBase() {
    override fun toString(): String = "Success(achievementList=$achievementList)"
}
