/*
 * Restores the Follow login action by returning that existing value after one int read.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class FollowParcelCreator : Parcelable.Creator<LoginPageNavigation.Action.Follow> {
    override fun createFromParcel(
        parcel: Parcel
    ): LoginPageNavigation.Action.Follow = LoginPageNavigation.Action.Follow.also {
        // The value read here is ignored, and the read only advances past one int.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<LoginPageNavigation.Action.Follow?> {
        return arrayOfNulls(size)
    }
}
