package likes

import follow.NoticeListViewModel

/** The likes the signed-in user's comments received. */
class LikeMessagesViewModel : NoticeListViewModel(2)
