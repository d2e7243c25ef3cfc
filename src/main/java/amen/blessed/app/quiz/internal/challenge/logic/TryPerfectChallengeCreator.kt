/*
 * Rebuilds a TryPerfectChallenge route from a Parcel: the source route's name, the original
 * challenge id, the pieces obtained, then the question data through its CREATOR.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

class TryPerfectChallengeCreator : Parcelable.Creator<QuizChallengePageNavigation.TryPerfectChallenge> {

    /**
     * The original challenge id read here is what challengeResultFlow later submits as the result
     * id; a null name throws at !!.
     */
    override fun createFromParcel(source: Parcel): QuizChallengePageNavigation.TryPerfectChallenge =
        QuizChallengePageNavigation.TryPerfectChallenge(
            source = PageRoute.valueOf(source.readString()!!),
            originalChallengeId = source.readLong(),
            theNumberOfPiecesObtained = source.readLong(),
            questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(source),
        )

    override fun newArray(size: Int): Array<QuizChallengePageNavigation.TryPerfectChallenge?> =
        arrayOfNulls(size)

}
