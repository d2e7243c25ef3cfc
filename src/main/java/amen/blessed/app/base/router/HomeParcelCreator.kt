/*
 * Restores the Home navigation value as its existing instance after reading an int.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class HomeParcelCreator : Parcelable.Creator<MainPageNavigation.Home> {
    override fun createFromParcel(
        parcel: Parcel
    ): MainPageNavigation.Home = MainPageNavigation.Home.also {
        // The int's value is not used, and reading it moves the parcel forward.
        parcel.readInt()
    }

    override fun newArray(size: Int): Array<MainPageNavigation.Home?> { return arrayOfNulls(size) }
}
