/*
 * Feeds a Paging pager with quiz history rows: each load fetches one API page of PAGE_SIZE items,
 * maps them to display rows, and sets the neighbouring keys from the page number and the reply's
 * hasMore flag; failures are returned as LoadResult.Error.
 */
package requests

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.quizhistory.QuizChallengeHistory
import java.text.DateFormat
import java.util.Date

/**
 * The quiz history (kind 1): the images the user unlocked, page by page from
 * behavior/quizV2/collect/history/pageList, newest as the server orders them.
 */
class ApiRequestHandler(private val service: ApiService, @Suppress("unused") private val kind: Int) :
    PagingSource<Int, QuizChallengeHistory>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuizChallengeHistory> = try {
        // Keys are 1-based page numbers, and a null key, as on the first load, means page 1.
        val pageNo = params.key ?: 1
        val reply = service.getQuizCollectHistoryList(pageNo, PAGE_SIZE)
        val page = reply.data
        // An unsuccessful reply, or one without data, becomes an error holding the reply's
        // message.
        if (!reply.isSuccess() || page == null) {
            LoadResult.Error(IllegalStateException(reply.msg))
        } else {
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
            LoadResult.Page(
                data = page.list.map { item ->
                    val url = item.quizUrl.orEmpty()
                    QuizChallengeHistory(imageKey = url, imageUrl = url, unlockedTime = dateFormat.format(Date(item.completedDate)))
                },
                prevKey = if (pageNo == 1) null else pageNo - 1,
                nextKey = if (page.hasMore) pageNo + 1 else null,
            )
        }
    } catch (e: Throwable) {
        LoadResult.Error(e)
    }

    /**
     * Null makes each refresh restart at page 1 rather than near the last viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, QuizChallengeHistory>): Int? = null

    private companion object {
        /** Images per page, as the history's pager asks for them. */
        const val PAGE_SIZE = 6
    }
}
