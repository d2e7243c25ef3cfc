/*
 * Opens the room editor for a host. After a permission check, it queries the current scheduled
 * room through the view model's client and suspends until a callback resumes it. It then navigates
 * to EditorRoomPage with either a new-room action or an action built from the scheduled room.
 */
package app.livestream.schedule

import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import app.request.ActionRequest
import app.model.ScheduleRoom
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import navigation.NavigationBuilder

/**
 * 打开直播编辑页：有预约时按预约创建直播间，否则新建直播间
 */
internal suspend fun openEditorRoom(vm: TopBarViewModel) {
    // Returns early when checkAnchorPermission reports true, so nothing is queried or opened.
    if (vm.checkAnchorPermission()) {
        return
    }

    // 查询当前的预约直播
    val scheduleRoom = suspendCancellableCoroutine<ScheduleRoom?> { continuation ->
        vm.client.enqueue(ActionRequest(2, 11, null)) {
            // Progress is shown on start and hidden again in onComplete.
            onStart = { vm.showProgress() }
            onSuccess = { room -> continuation.resume(room) }
            // A failed request resumes with null instead of throwing, so failure falls into the
            // create-room path.
            onFailure = { continuation.resume(null) }
            // Casts the result to ScheduleRoom, giving null for any other type.
            parser = { result -> result as? ScheduleRoom }
            onComplete = { vm.hideLoading() }
        }
    }
    // Null means no schedule was found or the query failed, and the editor opens with CreateRoom.
    if (scheduleRoom == null) {
        val room = EditorRoomPageAction.CreateRoom
        val navigation = EditorRoomPageNavigation(room)
        val name = EditorRoomPageNavigation::class.java.name
        NavigationBuilder.build("EditorRoomPage").putExtra(name, navigation).navigate()
    } else {
        // A missing roomId, roomTheme or description becomes an empty string, while id and
        // coverPicture pass through unchanged.
        val room = EditorRoomPageAction.ScheduleToCreateRoom(
            scheduleRoom.roomId ?: "",
            scheduleRoom.id,
            scheduleRoom.coverPicture,
            scheduleRoom.roomTheme ?: "",
            scheduleRoom.description ?: ""
        )
        val navigation = EditorRoomPageNavigation(room)
        // The extra is keyed by the fully qualified class name of EditorRoomPageNavigation, as in
        // the create branch.
        val name = EditorRoomPageNavigation::class.java.name
        NavigationBuilder.build("EditorRoomPage").putExtra(name, navigation).navigate()
    }
}
