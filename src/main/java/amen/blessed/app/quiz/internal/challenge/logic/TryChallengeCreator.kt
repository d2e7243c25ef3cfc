/*
 * Rebuilds a TryChallenge route from a Parcel: the source route's name, then the question data,
 * which its own CREATOR reads from the same parcel.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

class TryChallengeCreator : Parcelable.Creator<QuizChallengePageNavigation.TryChallenge> {

    /**
     * A null name throws at !!.
     */
    override fun createFromParcel(source: Parcel): QuizChallengePageNavigation.TryChallenge =
            QuizChallengePageNavigation.TryChallenge(
                    source = PageRoute.valueOf(source.readString()!!),
                    questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(source),
            )

    override fun newArray(size: Int): Array<QuizChallengePageNavigation.TryChallenge?> = arrayOfNulls(size)

}
