/*
 * Defines the two prayer modes as a sealed Parcelable hierarchy, where modeId is fixed per subtype
 * and never written to the parcel. ReadyToGo writes one placeholder int and Guided writes only its
 * PrayWithDemand, and each is read back by its own creator class.
 */
package amen.blessed.app.prayer.internal.prayer.logic

import android.os.Parcel
import android.os.Parcelable

/**
 * 祷告模式
 */
sealed class PrayMode(val modeId: String) : Parcelable {

    /**
     * 一键祷告
     */
    data object ReadyToGo : PrayMode("ready_to_go") {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadyToGo> = ReadyToGoPrayModeCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ReadyToGoPrayModeCreator reads exactly one int back, so the two must change
            // together.
            dest.writeInt(1)
        }
    }

    /**
     * 按祷告需求祷告
     * 是否跟读见 PrayWithDemand.sayThePrayerWithMe
     */
    data class Guided(
        val prayWithDemand: PrayWithDemand,
    ) : PrayMode("guided_mode") {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            prayWithDemand.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Guided> = GuidedPrayModeCreator()
        }

    }
}
