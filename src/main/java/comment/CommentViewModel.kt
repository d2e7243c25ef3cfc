package comment

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import app.model.SyveTiaRemoteSubComment as SubComment

/** The like state of the replies a comment page shows, by reply id. */
class CommentViewModel : ViewModel() {
    val likes = mutableStateMapOf<Long, Boolean>()

    fun updateLike(comment: SubComment, isLiked: Boolean) {
        likes[comment.id] = isLiked
    }
}
