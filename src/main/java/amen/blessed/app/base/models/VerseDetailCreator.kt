package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class VerseDetailCreator : Parcelable.Creator<VerseDetail> {
    override fun createFromParcel(parcel: Parcel): VerseDetail {
        // experimentId and mainAudio are flagged values: a zero int means null, and no payload follows
        // it.
        return VerseDetail(
            id = parcel.readLong(),
            experimentId = if (parcel.readInt() == 0) null else parcel.readLong(),
            picUrl = parcel.readString(),
            verseContent = parcel.readString(),
            bookNo = parcel.readString(),
            bookNoAlias = parcel.readString(),
            chapterNo = parcel.readInt(),
            verseNo = parcel.readInt(),
            inspiration = parcel.readString(),
            shortInspiration = parcel.readString(),
            mainAudio = if (parcel.readInt() == 0) null else SyveTiaMediaCreator().createFromParcel(parcel),
            prayer = parcel.readString(),
            completedDate = parcel.readLong(),
            onlineDateStr = parcel.readString(),
            type = parcel.readInt(),
            isCompleted = parcel.readInt(),
            isLiked = parcel.readInt(),
            questionList = if (parcel.readInt() == 0) null else ArrayList<VerseDetail.Question>().apply {
                // questionList uses flag, then count, then elements; a count of zero still gives an
                // empty list rather than null.
                repeat(parcel.readInt()) {
                    add(QuestionCreator().createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<VerseDetail?> {
        return arrayOfNulls(size)
    }
}
