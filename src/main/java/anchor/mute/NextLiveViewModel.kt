/*
 * Pages the room's next scheduled live from ApiService2 as at most one item, loading on the IO
 * dispatcher, and turns any unsuccessful response into a load error. Also has a helper that turns
 * a remaining duration into short hour and minute text.
 */
package anchor.mute

import amen.blessed.app.R
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService2
import com.facebook.appevents.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableLongState

internal class NextLiveViewModel(
    private val roomId: String,
    private val remoteDataSource: ApiService2,
    private val onlineUserCount: MutableLongState,
) : PagingSource<Int, Any>() {

    /**
     * Every refresh restarts from key 1, and the load never reads the key anyway.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return withContext(Dispatchers.IO) {
            loadPageImpl(params)
        }
    }

    private suspend fun loadPageImpl(params: LoadParams<Int>): LoadResult<Int, Any> {

        val result = remoteDataSource.getLantaRenNextLive(roomId)
        return when (result) {
            is ApiSuccessfulResult.Body -> {
                // A null nextLive gives an empty page, and null prev and next keys end paging
                // after this single load.
                LoadResult.Page(
                    data = listOfNotNull(result.body.nextLive),
                    prevKey = null,
                    nextKey = null
                )
            }

            else -> {
                // Any result other than a Body, whatever its kind, is reported as this same error.
                LoadResult.Error(IllegalStateException("loadPage"))
            }
        }
    }

    private fun formatRemainingTime(remainingTime: Long): String {
        // Dividing by 1000 makes millis a count of seconds for a millisecond input: 5,400,000
        // gives 5400, so hours is 1 and mins is 30, printed as 1hr 30mins.
        val millis = remainingTime / 1000L
        val hours = millis / 3600L
        val mins = millis % 3600L / 60L

        when {
            // Under a full minute, such as 30,000, which yields 0 hours and 0 mins, shows the
            // localized less-than-a-minute string.
            hours <= 0L && mins <= 0L -> {
                return application.getString(R.string.less_than_1_min)
            }

            else -> {
                val formattedTime = buildString {
                    when {
                        hours > 1L -> {
                            append("${hours}hrs")
                        }

                        hours > 0L -> {
                            append("${hours}hr")
                        }

                        else -> {

                        }
                    }
                    // The space appears only after an hour part: 3,600,000 gives 1hr 0min, while
                    // 120,000 gives just 2mins.
                    if (isNotEmpty()) {
                        append(" ")
                    }
                    append(
                        when {
                            mins > 1L -> "${mins}mins"

                            mins > 0L -> "${mins}min"

                            else -> "0min"
                        }
                    )
                }

                return formattedTime
            }
        }
    }
}
