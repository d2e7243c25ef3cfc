package achievements

import amen.blessed.app.R
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel

/**
 * The kinds of achievement, by the server's type number; each is earned in [levels] (level number,
 * icon before and after it is owned).
 */
enum class AchievementPackType(val type: Int, val levels: List<AchievementPackLevel>) {
    FaithfulStreak(1, levels(3)),
    Amen(2, levels(3)),
    PrayerWarrior(3, levels(3)),
    BibleReader(4, levels(3)),
    SharingTheWord(5, levels(3)),
    Collector(6, levels(3)),
    QuizChampion(7, levels(3));

    /** Earned level by level (its icon and resource key go by level). */
    fun hasLevels(): Boolean = levels.size > 1

    /** Earned again and again (its resource key goes by how often). */
    fun hasFrequency(): Boolean = !hasLevels()

    /** Earned again and again: its record keeps the latest time. */
    fun isRepeated(): Boolean = hasFrequency()

    fun isLevelBased(): Boolean = hasLevels()

    companion object {
        fun of(type: Int): AchievementPackType? = entries.firstOrNull { it.type == type }
    }
}

private fun levels(count: Int): List<AchievementPackLevel> =
    (1..count).map { AchievementPackLevel(it, R.drawable.ic_achieve_trophy_no, R.drawable.ic_achieve_trophy) }
