/*
 * Rebuilds a LoginThenAutoFollowTheUser action from four strings, the first being the name of a
 * PageRoute constant.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable

class LoginThenAutoFollowParcelCreator : Parcelable.Creator<LoginPageNavigation.Action.LoginThenAutoFollowTheUser> {
    /**
     * The strings are read in argument order, and valueOf throws IllegalArgumentException if the
     * first string is not an exact PageRoute constant name.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): LoginPageNavigation.Action.LoginThenAutoFollowTheUser = LoginPageNavigation.Action.LoginThenAutoFollowTheUser(
        PageRoute.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<LoginPageNavigation.Action.LoginThenAutoFollowTheUser?> {
        return arrayOfNulls(size)
    }
}
