/*
 * Rebuilds a Guided mode by reading its PrayWithDemand through PrayWithDemand.CREATOR, which
 * mirrors Guided.writeToParcel because that method writes only the demand.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable

class GuidedPrayModeCreator : Parcelable.Creator<PrayMode.Guided> {
    override fun createFromParcel(parcel: Parcel) =
        PrayMode.Guided(
            prayWithDemand = PrayWithDemand.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<PrayMode.Guided?> = arrayOfNulls(size)
}
