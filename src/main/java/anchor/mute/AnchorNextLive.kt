/*
 * Bundles an upcoming live's schedule, room, time text and subscribed flag with its
 * subscription-related callbacks.
 */
package anchor.mute

data class AnchorNextLiveState(
    val scheduleId: Long,
    val roomId: String,
    val nextLiveTime: String,
    val subscribed: Boolean,
    val subscribeLive: () -> Unit,
    val showCancelSubscribeLiveConfirmDialog: () -> Unit,
    val showRequestNotificationPermissionDialog: () -> Unit
)
