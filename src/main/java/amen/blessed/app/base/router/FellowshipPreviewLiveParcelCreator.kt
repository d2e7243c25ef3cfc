/*
 * Restores a MainPageNavigation.FellowshipPreviewLive from a parcel whose only content is one
 * string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class FellowshipPreviewLiveParcelCreator : Parcelable.Creator<MainPageNavigation.FellowshipPreviewLive> {
    /**
     * The single string goes straight into the constructor, and a null string makes the !!
     * operator throw NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): MainPageNavigation.FellowshipPreviewLive =
        MainPageNavigation.FellowshipPreviewLive(parcel.readString()!!)
    override fun newArray(size: Int): Array<MainPageNavigation.FellowshipPreviewLive?> {
        return arrayOfNulls(size)
    }
}
