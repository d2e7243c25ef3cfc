/*
 * Rebuilds a failed challenge result from a Parcel: two ints, the question data through its own
 * CREATOR, then the list of ids.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable

class FailedResultCreator : Parcelable.Creator<QuizChallengeResult.Failed> {

    override fun createFromParcel(source: Parcel): QuizChallengeResult.Failed =
        QuizChallengeResult.Failed(
            theNumberOfQuestions = source.readInt(),
            theNumberOfCorrectAnswers = source.readInt(),
            questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(source),
            correctlyQuestionIds = run {
                // Count first, then that many ids.
                val count = source.readInt()
                // The count read just before sizes the list and fixes how many longs are read,
                // which keeps the parcel aligned; a count of 0 gives an empty list.
                val ids = ArrayList<Long>(count)
                repeat(count) {
                    ids.add(source.readLong())
                }
                ids
            },
        )

    override fun newArray(size: Int): Array<QuizChallengeResult.Failed?> = arrayOfNulls(size)

}
