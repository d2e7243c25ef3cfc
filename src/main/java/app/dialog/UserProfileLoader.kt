package app.dialog

internal class UserProfileLoader(
    private val viewModel: ConversationSettingsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launched load. */
    constructor(viewModel: ConversationSettingsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val provider = viewModel.provider
        val convId = viewModel.conversationId
        // Both outcomes call markLoaded, so loading always ends once the fetch returns.
        viewModel.resetLoadingFlags()
        val key = convId.toString()
        provider.profiles.fetch(key)
            .onFailure { viewModel.markLoaded() }
            .onSuccess { full ->
                viewModel.markLoaded()
                // A missing face URL or nickname becomes empty. Only the checked flags of mute and
                // block are updated, read again from relations.
                viewModel.setViewState(viewModel.currentState().copy(
                    faceUrl = full.faceUrl.orEmpty(),
                    nickName = full.nickName.orEmpty(),
                    mute = viewModel.currentState().mute.copy(
                        checked = provider.relations.isMuted(key),
                    ),
                    block = viewModel.currentState().block.copy(
                        checked = viewModel.provider.relations.isBlocked(viewModel.conversationId.toString()),
                    ),
                ))
            }
    }
}
