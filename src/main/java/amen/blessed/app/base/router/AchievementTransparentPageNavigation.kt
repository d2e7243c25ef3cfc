/*
 * Carries a PageRoute and a list of Achievement objects as a Parcelable navigation argument,
 * flattening both into a Parcel in a fixed order.
 */
package amen.blessed.app.base.router

import amen.blessed.app.base.models.Achievement
import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class AchievementTransparentPageNavigation(
    val analyticsScreen: PageRoute,
    val achievementList:List<Achievement>,
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(analyticsScreen.name)
    // The count goes first so whatever reads the Parcel knows how many Achievement records follow;
    // an empty list writes only 0.
    parcel.writeInt(achievementList.size)
    for (achievement in achievementList) {
      achievement.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(0)
  }
}
