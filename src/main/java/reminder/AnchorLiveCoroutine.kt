package reminder

import app.audience.AnchorLive
import app.audience.AudienceLineUpViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live reminder's "remind me" as a suspend block (kind 18): subscribes the reminded
 * [anchorLive] of the room's anchor, as AudienceLaunchedTask's subscribe does.
 */
class AnchorLiveCoroutine(
    private val viewModel: AudienceLineUpViewModel,
    private val anchorLive: AnchorLive,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscribe(
            liveId = anchorLive.scheduleId,
            anchorUid = viewModel.anchorUserId,
            from = "live",
            selectedSubscribeSource = null,
            authorizationSubscribeSwitch = true,
        )
    }
}
