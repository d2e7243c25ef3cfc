package app.dialog

internal class UserProfileLoader(
    private val viewModel: ConversationSettingsViewModel,
) {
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
                viewModel.viewState = viewModel.viewState.copy(
                    faceUrl = full.faceUrl.orEmpty(),
                    nickName = full.nickName.orEmpty(),
                    mute = viewModel.viewState.mute.copy(
                        checked = provider.relations.isMuted(key),
                    ),
                    block = viewModel.viewState.block.copy(
                        checked = viewModel.provider.relations.isBlocked(viewModel.conversationId.toString()),
                    ),
                )
            }
    }
}
