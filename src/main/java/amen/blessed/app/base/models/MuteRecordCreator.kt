package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class MuteRecordCreator : Parcelable.Creator<LantaRenDetail.MuteRecord> {
    override fun createFromParcel(parcel: Parcel): LantaRenDetail.MuteRecord {
        // scopeType is read as an int before endTime as a long; the order must match the write.
        return LantaRenDetail.MuteRecord(
            scopeType = parcel.readInt(),
            endTime = parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<LantaRenDetail.MuteRecord?> {
        return arrayOfNulls(size)
    }
}
