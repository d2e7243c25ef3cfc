/*
 * Carries the achievement type the achievement page should target, parcelled as a single int.
 */
package amen.blessed.app.achievement.internal.logic

import android.os.Parcel
import android.os.Parcelable

data class AchievementPageNavigation(
  val targetAchievementType: Int,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(targetAchievementType)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AchievementPageNavigation> = object : Parcelable.Creator<AchievementPageNavigation> {
      override fun createFromParcel(source: Parcel): AchievementPageNavigation =
        AchievementPageNavigation(
          targetAchievementType = source.readInt()
        )

      override fun newArray(size: Int): Array<AchievementPageNavigation?> = arrayOfNulls(size)
    }
  }
}
