package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class SyveTiaMediaCreator : Parcelable.Creator<VerseDetail.SyveTiaMedia> {
    override fun createFromParcel(parcel: Parcel): VerseDetail.SyveTiaMedia {
        // Holds only audioUrl, which may read back as null from the parcel.
        return VerseDetail.SyveTiaMedia(
            audioUrl = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<VerseDetail.SyveTiaMedia?> {
        return arrayOfNulls(size)
    }
}
