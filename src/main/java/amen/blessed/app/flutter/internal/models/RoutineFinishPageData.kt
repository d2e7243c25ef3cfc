/*
 * Holds a Parcelable, Gson-mapped payload for a routine-finish page, in which the current string
 * and task state are required and streak may be null.
 */
package amen.blessed.app.flutter.internal.models

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class RoutineFinishPageData(
    @field:SerializedName("current")
    val current: String,
    @field:SerializedName("task")
    private val task: TodayTaskCompleteState,
    @field:SerializedName("streak")
    private val streak: Streak?,
) : Parcelable
