package specs

import androidx.compose.runtime.mutableStateOf
import app.coroutine2.CodedException
import app.livestream.schedule.Bookable
import app.model.PagingWrap
import app.model.ScheduleRoom
import app.navigation.UpcomingLiveDetailViewModelBase
import app.navigation.onCancelClick
import app.navigation.onPostNotificationsResult
import app.navigation.onSubscribedClick
import app.util.TimeRangeFormatter
import format.NumberFormats
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Callbacks of one page request of the upcoming-live list: the page's schedules become list rows
 * whose taps run on [viewModel], and [continuation] resumes with them (or with the request's error).
 */
class AlignmentSpec(
    private val continuation: CancellableContinuation<Any?>,
    private val viewModel: UpcomingLiveDetailViewModelBase,
) : (app.coroutine2.RequestBuilder) -> Unit {
    override fun invoke(builder: app.coroutine2.RequestBuilder) {
        builder.onSuccess = { data: Any? ->
            @Suppress("UNCHECKED_CAST")
            val page = data as PagingWrap<ScheduleRoom>?
            // Nothing is mapped when the caller is no longer waiting.
            if (continuation.isActive) {
                continuation.resume(page?.let { PagingWrap(it.hasMore, it.total, it.list.map(::row)) })
            }
        }
        builder.onError = { error: CodedException ->
            if (continuation.isActive) continuation.resumeWithException(error)
        }
    }

    /** Start and end times come in seconds; the row keeps milliseconds. */
    private fun row(room: ScheduleRoom): Bookable {
        val start = room.startTime * 1000
        val end = room.endTime * 1000
        return Bookable(
            room.id,
            TimeRangeFormatter.format(start, end),
            room.description ?: "",
            room.greetings ?: "",
            room.publishChatSwitch,
            start,
            end,
            mutableStateOf(room.isSubscribed),
            mutableStateOf(room.subscribedCount.toInt()),
            mutableStateOf(NumberFormats.formatCompact(room.subscribedCount)),
            viewModel::onPostNotificationsResult,
            viewModel::onSubscribedClick,
            viewModel::onCancelClick,
            viewModel::openPersonalProfile,
            viewModel::openPersonalProfile,
            viewModel::openPersonalProfile,
            room.userId,
            room.roomId ?: "",
            room.userId,
            room.profilePicture ?: "",
            room.displayName ?: "",
            room.roomTheme ?: "",
            room.coverPicture ?: "",
        )
    }
}
