/*
 * Produces the activity's room values, chosen by mode. Mode 0 reads the navigation extra from the
 * intent and maps it to a page parameter; mode 1 derives the user's role in the room from that
 * parameter and the stored user; mode 2 returns the parameter with its text fields trimmed; other
 * modes return the view model matching the role. Mode 2 asserts the parameter and the later modes
 * assert the role is not null, so they must run only after those values resolve.
 */
package lantaren.functions

import amen.blessed.app.base.router.LantaRenPageNavigation
import amen.blessed.app.room.internal.room.LantaRenActivity
import app.launch.UserPrefs
import app.model.RoomRole
import extras.IntentExtraReader
import app.lantaren.RoomStateMapper
import app.lantaren.LantaRenPageParameter

class LantaRenStateProvider(
    val activity: LantaRenActivity,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // 从Intent获取VoiceRoomPageNavigation并转换为VoiceRoomPageParameter
                val navigation =
                    activity.intent?.let {
                        try {
                            IntentExtraReader.readExtra(
                                it, LantaRenPageNavigation::class.java.name,
                                LantaRenPageNavigation::class.java
                            )
                        } catch (e: Throwable) {
                            // A throw while reading the extra becomes null, and mode 0 then
                            // returns null rather than failing.
                            null
                        }
                    }

                when (navigation) {
                    null -> return null
                    else -> {
                        // Also null when RoomStateMapper cannot map roomDetail; otherwise source
                        // and the two flags are copied beside the mapped detail.
                        return RoomStateMapper.toRoomState(navigation.roomDetail)?.let { roomDetail ->
                            LantaRenPageParameter(
                                source = navigation.source,
                                screenRecorder = navigation.screenRecorder,
                                finishPageBackToRoomList = navigation.finishPageBackToRoomList,
                                roomDetail = roomDetail
                            )
                        }
                    }
                }
            }
            1 -> {
                // The room owner always acts as anchor; other users keep their own role
                val parameter = activity.navigationParameterLazy.value
                val user = UserPrefs.userInfo
                val userId = if (user != null) user.id.toString() else null
                val userRole = user?.buildLiveUser?.userRole
                // A missing parameter or user, a blank id or no role gives null.
                if (parameter != null && userId != null && !userId.isBlank() && userRole != null) {
                    val anchorId = parameter.roomDetail.anchorId
                    // Example: a user with role Anchor whose id differs from anchorId comes out as
                    // Audience; an Admin keeps Admin unless the id matches anchorId.
                    return when (userRole) {
                        RoomRole.Audience, RoomRole.Anchor ->
                            if (userId == anchorId) RoomRole.Anchor else RoomRole.Audience
                        RoomRole.Admin ->
                            if (userId == anchorId) RoomRole.Anchor else RoomRole.Admin
                    }
                }
                return null
            }
            2 -> {
                val parameter = activity.navigationParameterLazy.value!!
                val detail = parameter.roomDetail
                // Trimming yields a copy; the stored parameter keeps its untrimmed strings.
                return parameter.copy(
                    roomDetail = detail.copy(
                        roomName = detail.roomName.trim(),
                        roomDescription = detail.roomDescription.trim(),
                        roomGreetings = detail.roomGreetings.trim(),
                        anchorName = detail.anchorName.trim()
                    )
                )
            }
            else -> {
                return when (activity.roleLazy.value!!) {
                    RoomRole.Audience -> activity.loginViewModel
                    RoomRole.Anchor -> activity.lantaRenViewModel.value
                    RoomRole.Admin -> activity.chatViewModel.value
                }
            }
        }
    }
}
