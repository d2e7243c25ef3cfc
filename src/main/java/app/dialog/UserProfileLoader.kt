/*
 * Loads the peer profile for a ConversationSettingsViewModel and merges it into the view state.
 * The class is a suspend function type, so it can be launched directly, and invoke just delegates
 * to load. load resets the loading flags, fetches the profile keyed by conversationId as a string,
 * and calls cancelJobs on either outcome. On success it copies the face URL, the nickname, and the
 * current mute and block states into the state.
 */
package app.dialog

import app.api.BaseViewModel.Companion.resetLoadingFlags

internal class UserProfileLoader(
    private val viewModel: ConversationSettingsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launched load. */
    constructor(viewModel: ConversationSettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val provider = viewModel.dispatcher
        val convId = viewModel.conversationId
        // Both outcomes call cancelJobs, so loading always ends once the fetch returns.
        resetLoadingFlags(viewModel)
        val key = convId.toString()
        provider.profiles.fetch(key)
            .onFailure { viewModel.cancelJobs() }
            .onSuccess { full ->
                viewModel.cancelJobs()
                // Null profile fields become empty strings, and the mute and block flags are read
                // from relations at this moment. The rest of the view state is kept as it is.
                viewModel.viewState.value = viewModel.getViewState().copy(
                    faceUrl = full.faceUrl.orEmpty(),
                    nickName = full.nickName.orEmpty(),
                    mute = viewModel.getViewState().mute.copy(
                        checked = provider.relations.isMuted(key),
                    ),
                    block = viewModel.getViewState().block.copy(
                        checked = viewModel.dispatcher.relations.isBlocked(viewModel.conversationId.toString()),
                    ),
                )
            }
    }
}
