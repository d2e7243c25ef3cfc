package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable

class QuestionCreator : Parcelable.Creator<VerseDetail.Question> {
    override fun createFromParcel(parcel: Parcel): VerseDetail.Question {
        // id is read before question; swapping them would throw every later read out of step.
        return VerseDetail.Question(
            id = parcel.readLong(),
            question = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<VerseDetail.Question?> {
        return arrayOfNulls(size)
    }
}
