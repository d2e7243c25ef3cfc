/*
 * Parcelable navigation argument holding book, chapter and verse as one string and two ints.
 */
package amen.blessed.app.base.router

import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class BibleSelectorPageNavigation(val bookNo:String,val chapterNo:Int,val verseNo:Int):Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(bookNo)
    // Chapter is written before verse; both are ints, so reading them in swapped order would raise
    // no error.
    parcel.writeInt(chapterNo)
    parcel.writeInt(verseNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(3)
  }
}
