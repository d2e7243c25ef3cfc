/*
 * Rebuilds a LantaRenReminderTarget.LantaRenList from a parcel that holds five strings, then a
 * long, then one more string. The reads are positional, so their order must match the order in
 * which the fields were written.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class LantaRenListParcelCreator : Parcelable.Creator<LantaRenReminderTarget.LantaRenList> {
    override fun createFromParcel(
        parcel: Parcel
    ): LantaRenReminderTarget.LantaRenList {
        // The long is stored after the first five strings but is the constructor's first argument
        val firstText = parcel.readString()!!
        val secondText = parcel.readString()!!
        val thirdText = parcel.readString()!!
        val fourthText = parcel.readString()!!
        val fifthText = parcel.readString()!!
        // Parcel reads are sequential, so this long must be read exactly between the fifth and
        // sixth strings.
        val longValue = parcel.readLong()
        val sixthText = parcel.readString()!!
        // The first string lands in the second argument and the sixth string in the last, and any
        // null string throws at its !! check.
        return LantaRenReminderTarget.LantaRenList(
            longValue,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            sixthText
        )
    }

    override fun newArray(size: Int): Array<LantaRenReminderTarget.LantaRenList?> {
        return arrayOfNulls(size)
    }
}
