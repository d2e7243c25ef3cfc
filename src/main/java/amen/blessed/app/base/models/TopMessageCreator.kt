package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class TopMessageCreator : Parcelable.Creator<LantaRenDetail.TopMessage> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.TopMessage {
        // sendTime comes first as a long, followed by three strings that may each read back as
        // null.
        return LantaRenDetail.TopMessage(
            sendTime = parcel.readLong(),
            roomDisplayName = parcel.readString(),
            roomId = parcel.readString(),
            userId = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.TopMessage?> {
        return arrayOfNulls(size)
    }
}
