/*
 * Carries a created demand's id and whether to pray along, parcelled as the id string and then the
 * flag as 1 or 0.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class PrayWithDemand(
    val id: String,
    val sayThePrayerWithMe: Boolean,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayWithDemand> = ParcelCreator(17)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the parcel format, so any reader must take the string first and then
        // the int.
        dest.writeString(id)
        dest.writeInt(if (sayThePrayerWithMe) 1 else 0)
    }
}
