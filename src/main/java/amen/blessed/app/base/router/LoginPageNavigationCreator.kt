/*
 * Recreates a LoginPageNavigation from a parcel holding an optional PageRoute and a required
 * nested Action.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

public class LoginPageNavigationCreator : Parcelable.Creator<LoginPageNavigation> {
  override fun createFromParcel(parcel: Parcel): LoginPageNavigation {
    // An int flag of 0 means no route; otherwise a route name follows, and the Action comes last.
    return LoginPageNavigation(if (parcel.readInt() == 0) null else PageRoute.valueOf(parcel.readString()!!), parcel.readParcelable<LoginPageNavigation.Action>(LoginPageNavigation::class.java.classLoader)!!)
  }

  override fun newArray(size: Int): Array<LoginPageNavigation?> {
    return arrayOfNulls(size)
  }
}
