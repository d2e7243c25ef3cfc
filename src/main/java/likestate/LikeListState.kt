package likestate

import likes.LikeMessagesViewModel

/** The likes list as the compiled page draws it (likeui.LikeMessagesComposables.likeList): the page's [viewModel], whose items it lists. */
class LikeListState(@JvmField val viewModel: LikeMessagesViewModel)
