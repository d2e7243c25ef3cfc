/*
 * Rebuilds a GoodJob result from a Parcel: the challenge id, two counts, the reward pieces, the
 * question data through its CREATOR, then a counted list of ids.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable

class GoodJobResultCreator : Parcelable.Creator<QuizChallengeResult.GoodJob> {

    override fun createFromParcel(source: Parcel): QuizChallengeResult.GoodJob =
        QuizChallengeResult.GoodJob(
            challengeId = source.readLong(),
            theNumberOfQuestions = source.readInt(),
            theNumberOfCorrectAnswers = source.readInt(),
            rewardPieces = source.readLong(),
            questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(source),
            correctlyQuestionIds = run {
                // Count first, then that many ids.
                val count = source.readInt()
                // The count read just before decides how many longs follow; a count of 0 leaves
                // the list empty.
                val ids = ArrayList<Long>(count)
                repeat(count) {
                    ids.add(source.readLong())
                }
                ids
            },
        )

    override fun newArray(size: Int): Array<QuizChallengeResult.GoodJob?> = arrayOfNulls(size)

}
