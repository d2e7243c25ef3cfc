/*
 * Builds suspend lambdas that, given an ApiService, ask the server to invite an audience member to
 * the line-up or cancel that invite for the view model's room, leaving the caller to decide when
 * to run them. A separate holder keeps a shared flow of line-up events and a counter of case
 * indexes.
 */
package anchor.mute

import app.api.ApiService
import app.model.LantaRenCancelInviteAudienceTakeSeatByAnchor
import app.model.LantaRenInviteAudienceTakeSeatByAnchor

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

/** The line-up's written values as events: each write takes the next case index of [caseCounter]. */
internal class LineUpActionLambda {
    val events = kotlinx.coroutines.flow.MutableSharedFlow<app.state.LineUpActionEvent>()
    private val counter = CaseCounter()

    fun caseCounter(): CaseCounter = counter

    class CaseCounter {
        private var next = 0

        /**
         * Returns the current value before incrementing, so one counter yields 0, 1, 2 and so on.
         */
        fun nextCaseIndex(): Int = next++
    }
}
