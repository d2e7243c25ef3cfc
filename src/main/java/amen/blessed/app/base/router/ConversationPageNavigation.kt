/*
 * Parcelable navigation argument describing a conversation by user id, name and avatar string plus
 * the PageRoute it came from. The long is written first, then three strings in declared order.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import app.navigation3.NavigationCreator
import android.os.Parcel
import android.os.Parcelable

data class ConversationPageNavigation(val userId:Long,val userName:String,val userAvatar:String,val source:PageRoute):Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(userId)
    parcel.writeString(userName)
    parcel.writeString(userAvatar)
    // The route goes last as its name string, so a reader must restore it after the avatar.
    parcel.writeString(source.name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = NavigationCreator(8)
  }

}
