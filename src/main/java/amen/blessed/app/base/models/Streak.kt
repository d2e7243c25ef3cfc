/*
 * Models a streak goal, its counts and flags, and the completion of recent days, filled by Gson
 * from JSON and sent between Android components through a hand-written Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, because the parcel holds only raw
 * values with no names: three longs, five booleans as ints, then the day list. Booleans and
 * presence are encoded as ints, 1 for true or present and 0 for false or absent, and
 * StreakRecently7Days writes its body inline inside the Streak parcel. equals, hashCode and
 * toString are written out to behave like a data class over every property.
 */
package amen.blessed.app.base.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Streak(@SerializedName("oldGoalDays") val oldGoalDays: Long, @SerializedName("goalDays") val goalDays: Long, @SerializedName("accrueStreakCount") val accrueStreakCount: Long, @SerializedName("existsStreakGoal") val existsStreakGoal: Boolean, @SerializedName("completedGoal") val completedGoal: Boolean, @SerializedName("afterGracePeriod") val afterGracePeriod: Boolean, @SerializedName("firstAfterGracePeriod") val firstAfterGracePeriod: Boolean, @SerializedName("firstStreakCountEqual3") val firstStreakCountEqual3: Boolean, @SerializedName("streakRecently7Days") val streakRecently7Days: List<StreakRecently7Days?>?) : Parcelable {
    /**
     * Any nonzero int reads as true. The list flag comes first, then the size, then a presence
     * flag per element; for example flag 1, size 2, then flags 1 and 0 give a list of one
     * StreakRecently7Days followed by null.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, if (parcel.readInt() == 0) null else ArrayList<StreakRecently7Days?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else StreakRecently7Days(parcel)) } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(oldGoalDays)
        parcel.writeLong(goalDays)
        parcel.writeLong(accrueStreakCount)
        parcel.writeInt(if (existsStreakGoal) 1 else 0)
        parcel.writeInt(if (completedGoal) 1 else 0)
        parcel.writeInt(if (afterGracePeriod) 1 else 0)
        parcel.writeInt(if (firstAfterGracePeriod) 1 else 0)
        parcel.writeInt(if (firstStreakCountEqual3) 1 else 0)
        // A null list writes a single 0, while an empty list writes 1 and then size 0 and reads
        // back as an empty list, so null and empty survive the trip as different values.
        if (streakRecently7Days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(streakRecently7Days.size)
            for (days in streakRecently7Days) {
                if (days == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // No class marker precedes the nested body; the reader knows the type and
                    // calls StreakRecently7Days(parcel) directly.
                    days.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Streak(oldGoalDays=" + oldGoalDays + ", goalDays=" + goalDays + ", accrueStreakCount=" + accrueStreakCount + ", existsStreakGoal=" + existsStreakGoal + ", completedGoal=" + completedGoal + ", afterGracePeriod=" + afterGracePeriod + ", firstAfterGracePeriod=" + firstAfterGracePeriod + ", firstStreakCountEqual3=" + firstStreakCountEqual3 + ", streakRecently7Days=" + streakRecently7Days + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Streak) {
            return false
        }
        return oldGoalDays == other.oldGoalDays && goalDays == other.goalDays && accrueStreakCount == other.accrueStreakCount && existsStreakGoal == other.existsStreakGoal && completedGoal == other.completedGoal && afterGracePeriod == other.afterGracePeriod && firstAfterGracePeriod == other.firstAfterGracePeriod && firstStreakCountEqual3 == other.firstStreakCountEqual3 && streakRecently7Days == other.streakRecently7Days
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next property's hash; a null
        // list hashes as 0 through Kotlin's Any?.hashCode.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * ((31 * oldGoalDays.hashCode()) + goalDays.hashCode())) + accrueStreakCount.hashCode())) + existsStreakGoal.hashCode())) + completedGoal.hashCode())) + afterGracePeriod.hashCode())) + firstAfterGracePeriod.hashCode())) + firstStreakCountEqual3.hashCode())) + streakRecently7Days.hashCode()
    }

    class StreakRecently7Days(@SerializedName("date") val date: String, @SerializedName("completed") val completed: Boolean) : Parcelable {
        /**
         * readString can return null, and toString on null gives the text "null", so a missing
         * date becomes that string instead of throwing.
         */
        constructor(parcel: Parcel) : this(parcel.readString().toString(), parcel.readInt() != 0)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeInt(if (completed) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "StreakRecently7Days(date=" + date + ", completed=" + completed + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StreakRecently7Days) {
                return false
            }
            return date == other.date && completed == other.completed
        }

        override fun hashCode(): Int {
            return (31 * date.hashCode()) + completed.hashCode()
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StreakRecently7Days> {
                override fun createFromParcel(parcel: Parcel?): StreakRecently7Days? {
                    return parcel?.let {
                        StreakRecently7Days(parcel)
                    }
                }

                override fun newArray(size: Int): Array<out StreakRecently7Days?>? {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Streak> {
            // A null parcel yields null rather than an exception.
            override fun createFromParcel(parcel: Parcel?): Streak? {
                return parcel?.let {
                    Streak(parcel)
                }
            }

            override fun newArray(size: Int): Array<out Streak?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
