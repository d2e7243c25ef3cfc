package app.audience

import app.dispatch.call
import app.model.LantaRenChatTermsOfServiceState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/*
 * The join-chat dialog as the audience room's join step (JoinChatPopCoroutine.joinChat) names its
 * parts.
 */

/**
 * Whether the user has already agreed to the chat's latest terms of service (the backend's
 * provision check); a failed check counts as not agreed. [kind] is the merged lambda's mark.
 */
class CheckFollowCoroutine(private val viewModel: ChatRoomViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        try {
            (viewModel.remoteSource.call { it.checkLiveProvision() } as LantaRenChatTermsOfServiceState).isAgreeLastProvision
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
}

/** The terms state with its agreed, checked and tips flags replaced; the callbacks stay. */
fun AudienceChatTermsOfServiceState.copy(
    termsOfServiceAgreed: Boolean = this.termsOfServiceAgreed,
    termsOfServiceChecked: Boolean = this.termsOfServiceChecked,
    termsOfServiceTipsVisible: Boolean = this.termsOfServiceTipsVisible,
): AudienceChatTermsOfServiceState =
    AudienceChatTermsOfServiceState.`copy$default`(this, termsOfServiceAgreed, termsOfServiceChecked, termsOfServiceTipsVisible, 0)
