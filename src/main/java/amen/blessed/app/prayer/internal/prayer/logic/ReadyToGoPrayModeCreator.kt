/*
 * Restores ReadyToGo from a parcel by consuming the one int that its writeToParcel emits and
 * returning the singleton, so equality and identity checks keep working.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable

class ReadyToGoPrayModeCreator : Parcelable.Creator<PrayMode.ReadyToGo> {
    override fun createFromParcel(parcel: Parcel): PrayMode.ReadyToGo {
        parcel.readInt() // Skip the int written as placeholder
        return PrayMode.ReadyToGo
    }

    override fun newArray(size: Int): Array<PrayMode.ReadyToGo?> = arrayOfNulls(size)
}
