/*
 * Recreates a ChatTermsOfService web view action from a parcel, and newArray hands out null-filled
 * arrays of the requested size for array reads.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class ChatTermsOfServiceCreator : Parcelable.Creator<WebViewPageNavigationAction.ChatTermsOfService> {
  override fun createFromParcel(parcel: Parcel): WebViewPageNavigationAction.ChatTermsOfService {
    // Two strings, read in written order; a null one throws.
    return WebViewPageNavigationAction.ChatTermsOfService(parcel.readString()!!, parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<WebViewPageNavigationAction.ChatTermsOfService?> {
    return arrayOfNulls(size)
  }
}
