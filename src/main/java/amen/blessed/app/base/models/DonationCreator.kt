package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class DonationCreator : Parcelable.Creator<LantaRenDetail.Donation> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.Donation {
        // Two doubles then a string; remainingGiftValueList is read as a single double between
        // todayGiftValue and hostDuration.
        return LantaRenDetail.Donation(
            todayGiftValue = parcel.readDouble(),
            remainingGiftValueList = parcel.readDouble(),
            hostDuration = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.Donation?> {
        return arrayOfNulls(size)
    }
}
