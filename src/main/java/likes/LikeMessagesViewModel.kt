package likes

import follow.NoticeListViewModel

/** The likes the signed-in user's comments received. */
class LikeMessagesViewModel : NoticeListViewModel(2) {
    /** The list as the compiled page draws it. */
    @JvmField
    val likes = likestate.LikeListState(this)
}
