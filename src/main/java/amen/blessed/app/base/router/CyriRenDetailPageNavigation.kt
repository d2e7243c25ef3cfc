/*
 * Describes how a wall detail page is opened: either by a numeric wall id or by a date string. The
 * two variants form a sealed type that can be passed inside a Parcel. Each variant writes its one
 * field in writeToParcel, and its own CREATOR reads that same field back. The field type must
 * therefore stay the same on both sides.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

sealed class CyriRenDetailPageNavigation : Parcelable {
    data class CyriRenId(val wallId: Long) : CyriRenDetailPageNavigation() {
        override fun toString(): String {
            return "CyriRenId(id=" + wallId + ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the id is written, as one long, and createFromParcel reads exactly one long back.
         * Adding a field means changing both sides in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(this.wallId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CyriRenId?> = object : Parcelable.Creator<CyriRenId?> {
                override fun createFromParcel(parcel: Parcel): CyriRenId? {
                    return CyriRenId(parcel.readLong())
                }

                override fun newArray(size: Int): Array<CyriRenId?> {
                    return arrayOfNulls<CyriRenId>(size)
                }
            }
        }
    }

    data class Date(val date: String) : CyriRenDetailPageNavigation() {
        override fun toString(): String {
            return "Date(date=" + this.date + ")"
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.date)
        }

    companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Date?> = object : Parcelable.Creator<Date?> {
                override fun createFromParcel(parcel: Parcel): Date? {
                    // If the parcel holds a null string, the restored Date gets an empty string
                    // instead, so date is never null after a round trip.
                    return Date(parcel.readString() ?: "")
                }

                override fun newArray(size: Int): Array<Date?> {
                    return arrayOfNulls<Date>(size)
                }
            }
        }
    }

}
