/*
 * Parcelable navigation argument holding a book string and a chapter number.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class BibleDownloadPageNavigation(val bookNo:String,val  chapterNo:Int):
    Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Parcel data is sequential, so whatever reads this back must take the string first and then
    // the int.
    parcel.writeString(bookNo)
    parcel.writeInt(chapterNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(2)
  }
}
