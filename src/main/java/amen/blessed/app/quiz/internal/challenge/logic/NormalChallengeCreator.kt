/*
 * Rebuilds a NormalChallenge route from a Parcel whose only field is the source route's name.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

internal class NormalChallengeCreator : Parcelable.Creator<QuizChallengePageNavigation.NormalChallenge> {

    /**
     * PageRoute.valueOf turns the stored name back into a route; a null string throws at !!.
     */
    override fun createFromParcel(source: Parcel): QuizChallengePageNavigation.NormalChallenge {
        return QuizChallengePageNavigation.NormalChallenge(
            source = PageRoute.valueOf(source.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<QuizChallengePageNavigation.NormalChallenge?> =
        arrayOfNulls(size)
}
