/*
 * Restores the singleton Nothing action from a parcel, reading and discarding one int so the read
 * position moves past the value written for it.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class NothingActionCreator : Parcelable.Creator<LoginPageNavigation.Action.Nothing> {

    override fun createFromParcel(source: Parcel): LoginPageNavigation.Action.Nothing {
        source.readInt()
        return LoginPageNavigation.Action.Nothing
    }

    override fun newArray(size: Int): Array<LoginPageNavigation.Action.Nothing?> = arrayOfNulls(size)
}
