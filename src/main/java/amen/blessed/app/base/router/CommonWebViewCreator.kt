/*
 * Recreates a Common web view action from a parcel.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

public class CommonWebViewCreator : Parcelable.Creator<WebViewPageNavigationAction.Common> {
  override fun createFromParcel(parcel: Parcel): WebViewPageNavigationAction.Common {
    // Reads a non-null string, then two ints decoded as booleans, where any non-zero value is true
    // and 0 is false.
    return WebViewPageNavigationAction.Common(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
  }

  override fun newArray(size: Int): Array<WebViewPageNavigationAction.Common?> {
    return arrayOfNulls(size)
  }
}
