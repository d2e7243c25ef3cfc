/*
 * Supplies suspend blocks that run against a RoomDetailViewModel, with caseId choosing the block.
 * Cases 1 and 2 and the fallback for any other id run their work through withContext on
 * Dispatchers.Main.immediate. Most cases finish with Unit, but case 4 returns whatever
 * refreshSeats(false) produces.
 */
package app.donation

import app.blessed.lambdas.ConversationRepository
import app.compose.textfield.CaseSuspendLambda
import service.ImService as ConversationService
import app.conversation.impl.ConversationServiceImpl
import app.compose.textfield.CaseSuspendLambda as DispatchLambda
import app.cybeza.GetSeatListSuspend
import app.service.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend blocks run for a [RoomDetailViewModel]; [caseId] picks the block.
 */
class DonationSyncJob(
    @JvmField val viewModel: RoomDetailViewModel,
    @JvmField val caseId: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (caseId) {
            // Case 0 suspends until the room detail is available, using the RoomDetailBase member
            // extension.
            0 -> {
                with(RoomDetailBase) { viewModel.awaitRoomDetail() }
                Unit
            }
            // Case 1 fetches the seat list on the main dispatcher. A null list leaves the seats
            // unchanged. An anchor gets both seats, and anyone else gets only the anchor seat,
            // with null for the audience seat.
            1 -> {
                val seatSource = viewModel.roomManager
                val list = withContext(Dispatchers.Main.immediate, GetSeatListSuspend(seatSource, null))
                if (list != null) {
                    viewModel.updateSeats(
                        anchorSeat = viewModel.findAnchorSeat(list),
                        audienceSeat = if (viewModel.isAnchor) viewModel.findAudienceSeat(list) else null,
                    )
                }
                Unit
            }
            2 -> {
                // Case 2 runs the case-9 suspend block for this view model on the main dispatcher
                // and then returns Unit.
                withContext(Dispatchers.Main.immediate, DispatchLambda(viewModel, null, 9))
                Unit
            }
            3 -> {
                // The service is only looked up and checked to be the expected implementation.
                ServiceProvider(ConversationService::class.java).get() as ConversationServiceImpl
                // This is reached only if the cast above succeeds. A different implementation
                // throws ClassCastException, and the group messages are never loaded.
                ConversationRepository.loadGroupMessages()
                Unit
            }
            // Unlike the other cases, this returns the refresh result directly rather than Unit.
            4 -> viewModel.refreshSeats(false)
            else -> {
                // Every id not listed above ends up here and runs the case-18 block on the main
                // dispatcher.
                withContext(Dispatchers.Main.immediate, CaseSuspendLambda(viewModel, null, 18))
                Unit
            }
        }
}
