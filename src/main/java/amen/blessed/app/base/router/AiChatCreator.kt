/*
 * Rebuilds an AiChat action from a parcel by reading a non-null string and then an AiChatSource
 * name, where valueOf throws IllegalArgumentException if the name matches no constant.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class AiChatCreator : Parcelable.Creator<WebViewPageNavigationAction.AiChat> {
  override fun createFromParcel(parcel: Parcel): WebViewPageNavigationAction.AiChat {
    return WebViewPageNavigationAction.AiChat(parcel.readString()!!, AiChatSource.valueOf(parcel.readString()!!))
  }

  override fun newArray(size: Int): Array<WebViewPageNavigationAction.AiChat?> {
    return arrayOfNulls(size)
  }
}
