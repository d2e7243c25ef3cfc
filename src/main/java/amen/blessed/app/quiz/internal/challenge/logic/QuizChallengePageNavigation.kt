/*
 * Describes the ways a challenge quiz page can be entered, with one sealed subtype per way. Each
 * subtype carries the source page route plus the data that entry needs. Each subtype writes and
 * reads its own fields in a matching fixed order, and the route always goes first as its enum
 * constant name. The sealed parent has no CREATOR of its own, so values are rebuilt either through
 * writeParcelable and readParcelable, which store the concrete class name, or by calling a
 * subtype's CREATOR directly.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute

/**
 * 挑战问答页面需要的参数
 *
 */
sealed class QuizChallengePageNavigation : Parcelable {
    //每页都去要传的参数
    abstract val source: PageRoute

    /**
     * 今日挑战
     *
     */
    data class TodayChallenge(
        override val source: PageRoute,
        val firstQuestionId: Long
    ) : QuizChallengePageNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The route is stored by name, so reading needs the same enum constant names.
            // enumValueOf throws IllegalArgumentException for an unknown name, and requireNotNull
            // rejects a null string.
            dest.writeString(source.name)
            dest.writeLong(firstQuestionId)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TodayChallenge> = object : Parcelable.Creator<TodayChallenge> {

                // Reads in write order: the route name first, then the first question id.
                override fun createFromParcel(parcel: Parcel): TodayChallenge = TodayChallenge(
                    source = enumValueOf(requireNotNull(parcel.readString())),
                    firstQuestionId = parcel.readLong()
                )

                override fun newArray(size: Int): Array<TodayChallenge?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * 普通的问答挑战
     *
     */
    data class NormalChallenge(override val source: PageRoute) : QuizChallengePageNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the route is written, since this entry carries no other data.
            dest.writeString(source.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<NormalChallenge> = object : Parcelable.Creator<NormalChallenge> {

                override fun createFromParcel(parcel: Parcel): NormalChallenge =
                    NormalChallenge(source = enumValueOf(requireNotNull(parcel.readString())))

                override fun newArray(size: Int): Array<NormalChallenge?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 试试看
     *
     */
    data class TryChallenge(
        override val source: PageRoute,
        val questionData: QuizQuestionSimpleData,
    ) : QuizChallengePageNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
            // The question data is written inline with no class name or null marker. That is why
            // the reader calls QuizQuestionSimpleData.CREATOR directly instead of readParcelable,
            // and why questionData can never be null here.
            questionData.writeToParcel(dest, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TryChallenge> = object : Parcelable.Creator<TryChallenge> {

                override fun createFromParcel(parcel: Parcel): TryChallenge = TryChallenge(
                    source = enumValueOf(requireNotNull(parcel.readString())),
                    questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<TryChallenge?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * 尝试一次完美的挑战
     *
     */
    data class TryPerfectChallenge(
        override val source: PageRoute,
        //原始挑战id
        val originalChallengeId: Long,
        //可获得的碎片数量
        val theNumberOfPiecesObtained: Long,
        val questionData: QuizQuestionSimpleData,
    ) : QuizChallengePageNavigation() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source.name)
            dest.writeLong(originalChallengeId)
            dest.writeLong(theNumberOfPiecesObtained)
            questionData.writeToParcel(dest, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TryPerfectChallenge> = object : Parcelable.Creator<TryPerfectChallenge> {

                // The reads must match writeToParcel exactly: route name, original challenge id,
                // piece count, then the inline question data. Swapping the two Long reads would
                // silently exchange their values, since both are plain longs.
                override fun createFromParcel(parcel: Parcel): TryPerfectChallenge = TryPerfectChallenge(
                    source = enumValueOf(requireNotNull(parcel.readString())),
                    originalChallengeId = parcel.readLong(),
                    theNumberOfPiecesObtained = parcel.readLong(),
                    questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<TryPerfectChallenge?> = arrayOfNulls(size)
            }
        }

    }
}
