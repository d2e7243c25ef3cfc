/*
 * Records whether each of five daily tasks is done, as Gson reads it from JSON and as a
 * hand-written Parcelable. Every task is optional: writeToParcel emits a presence int per task,
 * followed by the Task's single completed int only when the task exists, and the Parcel
 * constructor reads them back in the same fixed order, morningPrayer through quizHomeTask.
 * Reordering either side shifts every later value. equals and hashCode compare tasks by their
 * completed flag, with absent tasks counting as equal to each other.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TodayTaskCompleteState(@SerializedName("morningPrayer") val morningPrayer: Task?, @SerializedName("nightPrayer") val nightPrayer: Task?, @SerializedName("dailyBlessing") val dailyBlessing: Task?, @SerializedName("bibleReadingTimeHomeTask") val bibleReadingTimeHomeTask: Task?, @SerializedName("quizHomeTask") val quizHomeTask: Task?) : Parcelable {
    /**
     * Kotlin evaluates the arguments left to right, which keeps the reads in field order; for
     * example ints 1, 1, 0, 0, 0, 0 give a completed morningPrayer and four null tasks.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else Task(parcel), if (parcel.readInt() == 0) null else Task(parcel), if (parcel.readInt() == 0) null else Task(parcel), if (parcel.readInt() == 0) null else Task(parcel), if (parcel.readInt() == 0) null else Task(parcel))

    /**
     * Each block writes 0 for an absent task, or 1 followed by the task's body.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (morningPrayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            morningPrayer.writeToParcel(parcel, flags)
        }
        if (nightPrayer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nightPrayer.writeToParcel(parcel, flags)
        }
        if (dailyBlessing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailyBlessing.writeToParcel(parcel, flags)
        }
        if (bibleReadingTimeHomeTask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bibleReadingTimeHomeTask.writeToParcel(parcel, flags)
        }
        if (quizHomeTask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quizHomeTask.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TodayTaskCompleteState(morningPrayer=" + morningPrayer + ", nightPrayer=" + nightPrayer + ", dailyBlessing=" + dailyBlessing + ", bibleReadingTimeHomeTask=" + bibleReadingTimeHomeTask + ", quizHomeTask=" + quizHomeTask + ")"
    }

    class Task(@SerializedName("completed") val completed: Boolean) : Parcelable {
        /**
         * Any nonzero int reads as completed.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (completed) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Task(completed=" + completed + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Task) {
                return false
            }
            return completed == other.completed
        }

        override fun hashCode(): Int {
            return completed.hashCode()
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Task> {
                // Returns null for a null parcel instead of reading from it.
                override fun createFromParcel(parcel: Parcel?): Task? {
                    return parcel?.let {
                        Task(parcel)
                    }
                }

                override fun newArray(size: Int): Array<out Task?>? {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TodayTaskCompleteState) {
            return false
        }
        // Null tasks on both sides compare equal through ==, and present tasks compare by their
        // completed flag alone.
        return morningPrayer == other.morningPrayer && nightPrayer == other.nightPrayer && dailyBlessing == other.dailyBlessing && bibleReadingTimeHomeTask == other.bibleReadingTimeHomeTask && quizHomeTask == other.quizHomeTask
    }

    override fun hashCode(): Int {
        // Absent tasks contribute 0; with only quizHomeTask present and completed the result is
        // true.hashCode(), 1231 on the JVM, since every earlier term is zero.
        return (31 * ((31 * ((31 * ((31 * (morningPrayer?.hashCode() ?: 0)) + (nightPrayer?.hashCode() ?: 0))) + (dailyBlessing?.hashCode() ?: 0))) + (bibleReadingTimeHomeTask?.hashCode() ?: 0))) + (quizHomeTask?.hashCode() ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TodayTaskCompleteState> {
            override fun createFromParcel(parcel: Parcel?): TodayTaskCompleteState? {
                return parcel?.let {
                    TodayTaskCompleteState(parcel)
                }
            }

            override fun newArray(size: Int): Array<out TodayTaskCompleteState?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
