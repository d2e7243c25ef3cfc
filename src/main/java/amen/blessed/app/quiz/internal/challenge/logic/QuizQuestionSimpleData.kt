/*
 * Carries the questions shown on a quiz page, each with its options, as a nested Parcelable tree.
 * The top level writes a question count and then each question. Each question writes its id, its
 * text, an option count and then each option, and each option writes its own four fields. Reading
 * walks the same tree with the nested CREATORs in the same order, so any change to a level's field
 * order must be made on both sides.
 */
package amen.blessed.app.quiz.internal.challenge.logic

import android.os.Parcel
import android.os.Parcelable

/**
 * 问题页面使用的数据
 *
 */
data class QuizQuestionSimpleData(
    val questions: List<Question>,
) : Parcelable {


    data class Question(
        //问题id
        val questionId: Long,
        //问题内容
        val questionContent: String,
        //问题选项
        val options: List<Option>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(questionId)
            dest.writeString(questionContent)

            // Options are written inline without class names, so the reader must call
            // Option.CREATOR directly and consume exactly options.size entries.
            dest.writeInt(options.size)
            options.forEach {
                it.writeToParcel(dest, flags)
            }
        }


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Question> = object : Parcelable.Creator<Question> {

                override fun createFromParcel(parcel: Parcel): Question = Question(
                    questionId = parcel.readLong(),
                    questionContent = requireNotNull(parcel.readString()),
                    options = buildList {
                        repeat(parcel.readInt()) { _ ->
                            val option = Option.CREATOR.createFromParcel(parcel)
                            this.add(option)
                        }
                    },
                )

                override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
            }
        }

    }

    data class Option(
        val optionId: Long,
        val optionLetter: String,
        val optionContent: String,
        val isCorrect: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(optionId)
            dest.writeString(optionLetter)
            dest.writeString(optionContent)

            // The boolean is stored as an int, with true as 1 and false as 0. On read only 1 means
            // correct, so any other stored value reads as false.
            dest.writeInt(if (isCorrect) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {

                override fun createFromParcel(parcel: Parcel): Option = Option(
                    optionId = parcel.readLong(),
                    optionLetter = requireNotNull(parcel.readString()),
                    optionContent = requireNotNull(parcel.readString()),
                    isCorrect = parcel.readInt() == 1,
                )

                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }

    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the question count first so the reader's repeat knows how many Question entries
        // follow. An empty list writes 0 and reads back as an empty list.
        dest.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestionSimpleData> = object : Parcelable.Creator<QuizQuestionSimpleData> {

            override fun createFromParcel(parcel: Parcel): QuizQuestionSimpleData = QuizQuestionSimpleData(
                questions = buildList {
                    repeat(parcel.readInt()) { _ ->
                        val question = Question.CREATOR.createFromParcel(parcel)
                        this.add(question)
                    }
                },
            )

            override fun newArray(size: Int): Array<QuizQuestionSimpleData?> = arrayOfNulls(size)
        }
    }
}
