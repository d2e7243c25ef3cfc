package community

import androidx.compose.runtime.mutableStateListOf
import app.api.ApiService2
import app.api.BaseViewModel

/**
 * A comment section's posting (MultiStepSuspendLambda cases 27 and 28): the request runner the post
 * goes through, and the comments posted from here, newest first.
 */
class CommentViewModel : BaseViewModel() {
    val api: ApiService2 get() = scope

    /** The comments this section posted, as id and text. */
    val posted = mutableStateListOf<Pair<Long, String>>()

    fun onCommentPosted(commentId: Long, text: String) {
        posted.add(0, commentId to text)
    }
}
