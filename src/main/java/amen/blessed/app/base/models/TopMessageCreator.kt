package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class TopMessageCreator : Parcelable.Creator<LantaRenDetail.TopMessage> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.TopMessage {
        // id comes first as a long, followed by three strings that may each read back as
        // null.
        return LantaRenDetail.TopMessage(
            id = parcel.readLong(),
            msgId = parcel.readString(),
            displayName = parcel.readString(),
            msgContent = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.TopMessage?> {
        return arrayOfNulls(size)
    }
}
