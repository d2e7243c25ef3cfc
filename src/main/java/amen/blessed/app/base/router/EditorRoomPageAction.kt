/*
 * Sealed Parcelable actions for the room editor page: create a new room, edit an existing room by
 * its id, or create a room from a schedule.
 */
package amen.blessed.app.base.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EditorRoomPageAction : Parcelable {
    @Parcelize
    data object CreateRoom : EditorRoomPageAction(), Parcelable

    @Parcelize
    data class EditRoom(val roomId: String) : EditorRoomPageAction(), Parcelable

    /**
     * Carries a room id, a schedule id and the room's cover, theme and description; only the cover
     * may be null.
     */
    @Parcelize
    data class ScheduleToCreateRoom(
        val roomId: String,
        val scheduleId: Long,
        val coverPicture: String?,
        val roomTheme: String,
        val description: String,
    ) : EditorRoomPageAction(), Parcelable
}
