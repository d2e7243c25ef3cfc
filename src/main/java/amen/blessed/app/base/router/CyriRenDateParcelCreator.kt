/*
 * Restores a CyriRenDetailPageNavigation.Date from a parcel that holds one string.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class CyriRenDateParcelCreator : Parcelable.Creator<CyriRenDetailPageNavigation.Date> {
    /**
     * If the stored string is null, the !! operator throws NullPointerException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): CyriRenDetailPageNavigation.Date = CyriRenDetailPageNavigation.Date(parcel.readString()!!)

    override fun newArray(size: Int): Array<CyriRenDetailPageNavigation.Date?> = arrayOfNulls(size)
}
