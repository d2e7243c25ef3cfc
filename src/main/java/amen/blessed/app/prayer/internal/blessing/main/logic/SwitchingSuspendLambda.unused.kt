package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (bible reader and downloads, startup sync, home, share card, surveys, billing and paywall, welcome, terms, conversations) into SwitchingSuspendLambda (cases 25, the inbox's event forwarding, 3, 5, 7, 9, 12, 13, 14, 15, 17, 19, 20, 21, 27, 28 and the default, the strangers list reloaded at app events, the stored records read, a conversation's change sent, the remove-ads page's events, an app link opened, a purchase restore, products' details asked for, a sync event sent, the share card drawn, the unsubscribe survey shown, the terms page's agreement watch, the verse frame's refresh ended, a dialog's and the subscription page's refresh and a refresh action, are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import posts.PostRequest
import results.DataResult
import results.EmptyResult
import results.LoadResult

// (case 10 is built only by app.bible.ReaderCoroutine, built nowhere)
        10 -> loadPost(target as PostRequest)
private suspend fun loadPost(request: PostRequest): Any? {
    // LoadResult has two outcomes here: EmptyResult maps to null, and DataResult yields its data.
    val result = withContext(Dispatchers.IO, da.u640_2(request.key, request.index, null, 1)) as LoadResult
    return when (result) {
        EmptyResult -> null
        is DataResult -> result.data
    }
}
