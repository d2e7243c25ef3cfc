/*
 * Rebuilds a flawless-victory result from a Parcel as two ints followed by two longs, read in
 * constructor order.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable

class FlawlessVictoryCreator : Parcelable.Creator<QuizChallengeResult.FlawlessVictory> {

    /**
     * A Parcel has no field names, so any change in read order or type shifts every later value.
     */
    override fun createFromParcel(source: Parcel): QuizChallengeResult.FlawlessVictory =
        QuizChallengeResult.FlawlessVictory(
            theNumberOfQuestions = source.readInt(),
            theNumberOfCorrectAnswers = source.readInt(),
            rewardPieces = source.readLong(),
            bonusPieces = source.readLong(),
        )

    override fun newArray(size: Int): Array<QuizChallengeResult.FlawlessVictory?> = arrayOfNulls(size)

}
