/*
 * Rebuilds a LantaRenReminderTarget.LantaRenDetail from a parcel that holds five strings, then a
 * long, then one more string. The reads are positional, so they must match the exact order in
 * which the fields were written.
 */
package amen.blessed.app.base.router

import android.os.Parcel
import android.os.Parcelable

class LantaRenDetailParcelCreator : Parcelable.Creator<LantaRenReminderTarget.LantaRenDetail> {
    override fun createFromParcel(
        parcel: Parcel
    ): LantaRenReminderTarget.LantaRenDetail {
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
        // The first string becomes the second argument and the sixth string becomes the last, and
        // any null string throws at its !! check.
        return LantaRenReminderTarget.LantaRenDetail(
            longValue,
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            sixthText
        )
    }

    override fun newArray(size: Int): Array<LantaRenReminderTarget.LantaRenDetail?> {
        return arrayOfNulls(size)
    }
}
