/*
 * Fills a RecomposerLoop's messageList by appending a fetched page or replacing the list with it,
 * and keeps the loop's nextKey and loadState in step. After a successful fetch, timestamp events
 * are refreshed, and the page size decides whether more data is reported. MessageLoader runs this
 * as a suspend function of a scope.
 */
package app.chat.conversation

suspend fun RecomposerLoop.loadMessages(chatId: String, strategy: LoadStrategy) {
    when (strategy) {
        is LoadStrategy.Append -> {
            loadState.value = LoadState.LoadingMore
            fetchWithKey(chatId)
                .onSuccess { newMessages ->
                    messageList.addAll(newMessages)
                    updateTimestampEvents()
                    
                    // A full page of 20 means more messages may follow
                    if (newMessages.isNotEmpty() && newMessages.size >= 20) {
                        nextKey = newMessages.last().key
                        loadState.value = LoadState.MoreAvailable
                    } else {
                        nextKey = null
                        loadState.value = LoadState.NoMoreData
                    }
                }
                .onFailure { 
                    loadState.value = LoadState.Failed
                }
        }
        is LoadStrategy.Replace -> {
            loadState.value = LoadState.Loading
            // The key is cleared before fetching, so a reload never keeps the paging key from an
            // earlier Append.
            nextKey = null
            fetchWithKey(chatId)
                .onSuccess { newMessages ->
                    messageList.clear()
                    messageList.addAll(newMessages)
                    updateTimestampEvents()
                    
                    // A full page of 20 means more messages may follow
                    if (newMessages.isNotEmpty() && newMessages.size >= 20) {
                        nextKey = newMessages.last().key
                        loadState.value = LoadState.MoreAvailable
                    } else {
                        nextKey = null
                        loadState.value = LoadState.NoMoreData
                    }
                }
                .onFailure { 
                    loadState.value = LoadState.Loaded
                }
        }
    }
}

/** Loads the chat's history: [mode] 0 appends the next page (older messages), 1 reloads the newest page. */
class MessageLoader(
    private val loop: RecomposerLoop,
    private val chatId: String,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Any mode other than 0 selects Replace, not only 1.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loop.loadMessages(chatId, if (mode == 0) LoadStrategy.Append else LoadStrategy.Replace)
}
