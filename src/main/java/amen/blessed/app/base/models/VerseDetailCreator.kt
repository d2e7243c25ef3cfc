package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class VerseDetailCreator : Parcelable.Creator<VerseDetail> {
    override fun createFromParcel(parcel: Parcel): VerseDetail {
        // experimentId and media are flagged values: a zero int means null, and no payload follows
        // it.
        return VerseDetail(
            id = parcel.readLong(),
            experimentId = if (parcel.readInt() == 0) null else parcel.readLong(),
            key = parcel.readString(),
            verseKey = parcel.readString(),
            verseReference = parcel.readString(),
            verseContent = parcel.readString(),
            bookNo = parcel.readInt(),
            chapterNo = parcel.readInt(),
            bookNoAlias = parcel.readString(),
            type = parcel.readString(),
            media = if (parcel.readInt() == 0) null else VerseDetail.SyveTiaMedia.CREATOR.createFromParcel(parcel),
            shortInspiration = parcel.readString(),
            completedDate = parcel.readLong(),
            timeOfDay = parcel.readString(),
            verseNo = parcel.readInt(),
            likeCount = parcel.readInt(),
            viewCount = parcel.readInt(),
            questions = if (parcel.readInt() == 0) null else ArrayList<VerseDetail.Question>().apply {
                // questions uses flag, then count, then elements; a count of zero still gives an
                // empty list rather than null.
                repeat(parcel.readInt()) {
                    add(VerseDetail.Question.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<VerseDetail?> {
        return arrayOfNulls(size)
    }
}
