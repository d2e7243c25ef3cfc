/*
 * Restores MainPageNavigation.Bible from a parcel by returning the singleton itself, after its
 * marker int is consumed so later reads stay aligned.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class MainPageBibleCreator : Parcelable.Creator<MainPageNavigation.Bible> {
  override fun createFromParcel(parcel: Parcel): MainPageNavigation.Bible {
    // skips the marker written for the singleton
    parcel.readInt()
    return MainPageNavigation.Bible
  }

  override fun newArray(size: Int): Array<MainPageNavigation.Bible?> {
    return arrayOfNulls(size)
  }
}
