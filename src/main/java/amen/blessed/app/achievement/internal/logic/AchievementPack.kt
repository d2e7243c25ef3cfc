/*
 * Joins a server Achievement with its matching AchievementPackType and level into one parcelable
 * value. fromAchievement builds it, drops unknown types and turns null strings into empty ones.
 * The getters derive the icon for the current state, a display date, a reached flag and resource
 * keys. The parcel format is hand-written, so writeToParcel and CREATOR must list the fields in
 * the same order.
 */
package amen.blessed.app.achievement.internal.logic

import achievements.AchievementPackType
import amen.blessed.app.base.models.Achievement
import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AchievementPack(
  val original: Achievement,
  val achievement: AchievementPackType,
  val currentLevel: AchievementPackLevel?,
  val title: String,
  val lastReachTime: Long,
  val condition: String,
  val progress: Float,
  val progressText: String,
  val progressV1: Float,
  val progressTextV1: String,
  val frequency: Int
): Parcelable {
  /**
   * The key is the title lowercased (independent of locale) with spaces made underscores. For
   * "Daily Prayer", a levelled type at level 3 gives "daily_prayer_3", and a frequency type with
   * frequency 5 gives "daily_prayer_5". Frequency 0, or a type with neither, gives "daily_prayer".
   * targetLevel only matters for levelled types.
   */
  fun getResourceKey(targetLevel: AchievementPackLevel): String {
    val prefix = title.lowercase().replace(" ", "_")
    return when {
      achievement.hasLevels() -> "${prefix}_${targetLevel.level}"
      achievement.hasFrequency() -> {
        if (frequency > 0)
          "${prefix}_${frequency}"
        else
          prefix
      }
      else -> prefix
    }
  }

  /**
   * Returns a drawable id, not a level number. It takes the type's level equal to currentLevel, or
   * the first level when currentLevel is null or unmatched; levels must be non-empty or first()
   * throws. It then picks the owned icon if reached and the normal icon otherwise.
   */
  val currentLevelValue: Int
    get() {
      val pack = achievement.levels.find {
        it == currentLevel
      } ?: achievement.levels.first()
      return if (isReached) pack.ownedIcon else pack.normalIcon
    }

  /**
   * Treats lastReachTime as epoch milliseconds in the default time zone. An unreached 0 still
   * yields the epoch's date, and any failure yields an empty string.
   */
  val formattedDate: String
    get() {
      return try {
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        sdf.format(Date(lastReachTime))
      }catch (e: Throwable) {
        ""
      }
    }

  val isReached: Boolean
    get() = lastReachTime > 0

  /**
   * A null list, no entry with this level number, or a null or blank condition all give an empty
   * string.
   */
  fun getLevelDescription(level: AchievementPackLevel): String {
    val achLevel = original.levelConditionList?.find {
      level.level == it.level
    }?.condition
    return if (achLevel.isNullOrBlank()) "" else achLevel
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.run {
      writeParcelable(original, flags)
      // The type is stored by enum name and read back with valueOf, which throws for a name the
      // enum lacks.
      writeString(achievement.name)
      // A 0/1 flag tells whether a level follows. The level is written inline without a class
      // name, matching the direct CREATOR call on read.
      if(currentLevel == null) {
        writeInt(0)
      }else {
        writeInt(1)
        currentLevel.writeToParcel(this, flags)
      }
      writeString(title)
      writeLong(lastReachTime)
      writeString(condition)
      writeFloat(progress)
      writeString(progressText)
      writeFloat(progressV1)
      writeString(progressTextV1)
      writeInt(frequency)
    }
  }

  companion object {
    /** The pack of a server achievement; null for a type this app doesn't know. */
    fun fromAchievement(achievement: Achievement): AchievementPack? {
      val type = AchievementPackType.of(achievement.type) ?: return null
      return AchievementPack(
        original = achievement,
        achievement = type,
        currentLevel = type.levels.find { it.level == achievement.level },
        title = achievement.title.orEmpty(),
        lastReachTime = achievement.lastReachTime,
        condition = achievement.condition.orEmpty(),
        progress = achievement.progress,
        progressText = achievement.progressText.orEmpty(),
        progressV1 = achievement.progressV1,
        progressTextV1 = achievement.progressTextV1.orEmpty(),
        frequency = achievement.frequency,
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AchievementPack> = object : Parcelable.Creator<AchievementPack> {
      override fun createFromParcel(source: Parcel): AchievementPack =
        AchievementPack(
          original = source.readParcelable<Achievement>(Achievement::class.java.classLoader)!!,
          achievement = AchievementPackType.valueOf(source.readString()!!),
          currentLevel = if (source.readInt() == 0) null else AchievementPackLevel.CREATOR.createFromParcel(source),
          title = source.readString()!!,
          lastReachTime = source.readLong(),
          condition = source.readString()!!,
          progress = source.readFloat(),
          progressText = source.readString()!!,
          progressV1 = source.readFloat(),
          progressTextV1 = source.readString()!!,
          frequency = source.readInt()
        )

      override fun newArray(size: Int): Array<AchievementPack?> = arrayOfNulls(size)
    }
  }
}
