/*
 * Navigation argument for the demand input page, carrying the echoInput flag parcelled as a single
 * int, 1 for true and 0 for false.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * 祷告需求输入导航参数
 */
data class PrayerDemandNavigation(
    val echoInput: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (echoInput) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerDemandNavigation> = ParcelCreator(18)
    }
}
