/*
 * One audience line-up request row with its ids, display name, and refuse and accept actions.
 */
package anchor.mute

data class AudienceRequestLineUpViewState(
    val requestIndex: Int,
    val userId: String,
    val requestId: String,
    val audienceName: String,
    val onClickRefuse: LaunchRoomScopeLambda,
    val onClickAccept: LaunchRoomScopeLambda,
)
