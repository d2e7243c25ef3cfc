/*
 * Decodes a LantaRenDetail.Donation from a Parcel, reading the amount, the current value and the
 * description in one pass, with no presence flags of its own.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class DonationCreator : Parcelable.Creator<LantaRenDetail.Donation> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.Donation {
        // Two doubles then a string, in the order Donation writes them.
        return LantaRenDetail.Donation(
            donationAmount = parcel.readDouble(),
            currentDonationValue = parcel.readDouble(),
            donationDescription = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.Donation?> {
        return arrayOfNulls(size)
    }
}
