package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class LinkingDetailCreator : Parcelable.Creator<LantaRenDetail.LinkingDetail> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.LinkingDetail {
        // accountBalance is the only field and is read as a double, not an int or long.
        return LantaRenDetail.LinkingDetail(
            accountBalance = parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.LinkingDetail?> {
        return arrayOfNulls(size)
    }
}
