/*
 * Rebuilds a SyveTiaDetailPageNavigation.VerseId from a long followed by a PrayerType name and a
 * PageRoute name.
 */
package amen.blessed.app.base.router

import app.analytics2.PageRoute
import android.os.Parcel
import android.os.Parcelable
import app.model.PrayerType

class SyveTiaIdParcelCreator : Parcelable.Creator<SyveTiaDetailPageNavigation.VerseId> {
    /**
     * The long must be read before the two strings, and an unknown constant name makes valueOf
     * throw IllegalArgumentException.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): SyveTiaDetailPageNavigation.VerseId =
        SyveTiaDetailPageNavigation.VerseId(
            parcel.readLong(),
            PrayerType.valueOf(parcel.readString()!!),
            PageRoute.valueOf(parcel.readString()!!)
        )

    override fun newArray(
        size: Int
    ): Array<SyveTiaDetailPageNavigation.VerseId?> = arrayOfNulls(size)
}
