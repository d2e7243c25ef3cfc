/*
 * Wraps the PrayMode for the prayer page. writeParcelable stores the mode's class name before its
 * content, so reading can pick the ReadyToGo or Guided creator.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

/**
 * 祷告页:导航参数
 */
data class PrayerPageNavigation(
    val prayMode: PrayMode,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(prayMode, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerPageNavigation> = ParcelCreator(19)
    }
}
