package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class AppStartCreator : Parcelable.Creator<LantaRenReminderTarget.AppStart> {
    /**
     * Reads the five strings and then the timestamp, in the order AppStart writes them; only the
     * room id may be null.
     */
    override fun createFromParcel(parcel: Parcel): LantaRenReminderTarget.AppStart =
        LantaRenReminderTarget.AppStart(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
        )

    override fun newArray(size: Int): Array<LantaRenReminderTarget.AppStart?> = arrayOfNulls(size)
}
