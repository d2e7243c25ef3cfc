/*
 * One level of an achievement type, with the drawable shown before and after it is reached,
 * parcelled as three ints. AchievementPack writes it inline and reads it back through CREATOR
 * directly, so no class name is stored.
 */
package amen.blessed.app.achievement.internal.logic

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class AchievementPackLevel(
  val level: Int,
  @DrawableRes val normalIcon: Int,
  @DrawableRes val ownedIcon: Int,
): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.run {
      // createFromParcel reads the three ints in this same order: level, normal icon, owned icon.
      writeInt(level)
      writeInt(normalIcon)
      writeInt(ownedIcon)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AchievementPackLevel> = object : Parcelable.Creator<AchievementPackLevel> {
      override fun createFromParcel(source: Parcel): AchievementPackLevel =
        AchievementPackLevel(
          level = source.readInt(),
          normalIcon = source.readInt(),
          ownedIcon = source.readInt()
        )

      override fun newArray(size: Int): Array<AchievementPackLevel?> = arrayOfNulls(size)
    }
  }
}
