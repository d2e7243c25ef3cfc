package anchor.mute

import app.api.ApiService
import app.model.LantaRenCancelInviteAudienceTakeSeatByAnchor
import app.model.LantaRenInviteAudienceTakeSeatByAnchor

/**
 * Builds a deferred call that sends nothing until it is invoked with an ApiService.
 */
internal fun LineUpViewModel.invite2Line(userId: String, requestId: String): suspend (ApiService) -> Any? =
    { apiService ->
        apiService.invite2LineByAnchor(
            LantaRenInviteAudienceTakeSeatByAnchor(
                roomId = roomId,
                viewerId = userId,
                requestId = requestId
            )
        )
    }

/**
 * Takes the same userId and requestId pair as invite2Line, with the timezone from the view model.
 */
internal fun LineUpViewModel.cancelInvite(userId: String, requestId: String): suspend (ApiService) -> Any? =
    { apiService ->
        apiService.cancelInvite2LineByAnchor(
            LantaRenCancelInviteAudienceTakeSeatByAnchor(
                roomId = roomId,
                viewerId = userId,
                requestId = requestId
            )
        )
    }
