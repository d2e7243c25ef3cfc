/*
 * Holds the outcome of a finished quiz challenge as one of three sealed subtypes. GoodJob and
 * Failed carry the question data and the ids answered correctly, and GoodJob also holds a
 * challenge id and reward pieces. FlawlessVictory carries only counts and two piece amounts. Each
 * subtype's writeToParcel and CREATOR use a matching field order, and id lists are stored as a
 * count followed by that many entries.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable

sealed class QuizChallengeResult : Parcelable {


    data class GoodJob(
        val challengeId: Long, //挑战id
        val theNumberOfQuestions: Int, //问题数量
        val theNumberOfCorrectAnswers: Int, //正确的数量
        val rewardPieces: Long, //奖励碎片
        val questionData: QuizQuestionSimpleData, //问题数据
        val correctlyQuestionIds: ArrayList<Long>,//答对的题目id
    ) : QuizChallengeResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(challengeId)
            dest.writeInt(theNumberOfQuestions)
            dest.writeInt(theNumberOfCorrectAnswers)
            dest.writeLong(rewardPieces)
            questionData.writeToParcel(dest, flags)
            // The id list is length-prefixed: for ids [5, 9] this writes 2, then 5, then 9, and an
            // empty list writes just 0.
            dest.writeInt(correctlyQuestionIds.size)
            for (correctlyQuestionId in correctlyQuestionIds) {
                dest.writeLong(correctlyQuestionId)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<GoodJob> = object : Parcelable.Creator<GoodJob> {

                override fun createFromParcel(parcel: Parcel): GoodJob = GoodJob(
                    challengeId = parcel.readLong(),
                    theNumberOfQuestions = parcel.readInt(),
                    theNumberOfCorrectAnswers = parcel.readInt(),
                    rewardPieces = parcel.readLong(),
                    questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(parcel),
                    correctlyQuestionIds = ArrayList<Long>().apply {
                        // Reads the count first, then exactly that many longs, so a stored 2
                        // followed by 5 and 9 rebuilds [5, 9]. A count of 0 yields an empty list.
                        repeat(parcel.readInt()) {
                            this.add(parcel.readLong())
                        }
                    },
                )

                override fun newArray(size: Int): Array<GoodJob?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * 任务失败
     *
     */
    data class Failed(
        val theNumberOfQuestions: Int, //问题数量
        val theNumberOfCorrectAnswers: Int, //正确的数量
        val questionData: QuizQuestionSimpleData, //问题数据
        val correctlyQuestionIds: ArrayList<Long>,//答对的题目id
    ) : QuizChallengeResult() {


        override fun describeContents(): Int = 0

        /**
         * Uses the same layout as GoodJob minus the challenge id and reward pieces, so a Failed
         * parcel cannot be read by GoodJob's CREATOR or the reverse.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeInt(theNumberOfQuestions)
            dest.writeInt(theNumberOfCorrectAnswers)
            questionData.writeToParcel(dest, flags)

            dest.writeInt(correctlyQuestionIds.size)
            for (correctlyQuestionId in correctlyQuestionIds) {
                dest.writeLong(correctlyQuestionId)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {

                override fun createFromParcel(parcel: Parcel): Failed = Failed(
                    theNumberOfQuestions = parcel.readInt(),
                    theNumberOfCorrectAnswers = parcel.readInt(),
                    questionData = QuizQuestionSimpleData.CREATOR.createFromParcel(parcel),
                    correctlyQuestionIds = ArrayList<Long>().apply {
                        // Mirrors the count-then-values loop in writeToParcel; the count written
                        // there is the only thing that tells the reader where the list ends.
                        repeat(parcel.readInt()) {
                            this.add(parcel.readLong())
                        }
                    },
                )

                override fun newArray(size: Int): Array<Failed?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * 完美通过
     *
     */
    data class FlawlessVictory(
        val theNumberOfQuestions: Int, //问题数量
        val theNumberOfCorrectAnswers: Int, //正确的数量
        val rewardPieces: Long, //奖励碎片
        val bonusPieces: Long, //奖励碎片
    ) : QuizChallengeResult() {

        override fun describeContents(): Int = 0

        /**
         * Only four numeric fields are written; this outcome keeps no question data or id list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(theNumberOfQuestions)
            dest.writeInt(theNumberOfCorrectAnswers)
            dest.writeLong(rewardPieces)
            dest.writeLong(bonusPieces)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FlawlessVictory> = object : Parcelable.Creator<FlawlessVictory> {

                // The two Long reads follow writeToParcel order, rewardPieces then bonusPieces.
                // Both fields carry the same comment, so only their position tells them apart.
                override fun createFromParcel(parcel: Parcel): FlawlessVictory = FlawlessVictory(
                    theNumberOfQuestions = parcel.readInt(),
                    theNumberOfCorrectAnswers = parcel.readInt(),
                    rewardPieces = parcel.readLong(),
                    bonusPieces = parcel.readLong()
                )

                override fun newArray(size: Int): Array<FlawlessVictory?> = arrayOfNulls(size)
            }
        }
    }
}
