/*
 * Restores a MainPageNavigation.FellowshipLive from a parcel that carries a single string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class FellowshipLiveParcelCreator : Parcelable.Creator<MainPageNavigation.FellowshipLive> {
    /**
     * The string must be non-null, or the !! operator throws NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): MainPageNavigation.FellowshipLive = MainPageNavigation.FellowshipLive(parcel.readString()!!)
    override fun newArray(size: Int): Array<MainPageNavigation.FellowshipLive?> {
        return arrayOfNulls(size)
    }
}
