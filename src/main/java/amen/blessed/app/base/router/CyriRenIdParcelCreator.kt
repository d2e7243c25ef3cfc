/*
 * Restores a CyriRenDetailPageNavigation.CyriRenId from a parcel that holds a single long.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class CyriRenIdParcelCreator : Parcelable.Creator<CyriRenDetailPageNavigation.CyriRenId> {
    override fun createFromParcel(
        parcel: Parcel
    ): CyriRenDetailPageNavigation.CyriRenId = CyriRenDetailPageNavigation.CyriRenId(parcel.readLong())

    /**
     * Every slot in the returned array starts as null.
     */
    override fun newArray(size: Int): Array<CyriRenDetailPageNavigation.CyriRenId?> = arrayOfNulls(size)
}
