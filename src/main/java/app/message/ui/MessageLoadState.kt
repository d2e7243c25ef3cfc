package app.message.ui

/** A message list's load state: which row follows its entries (none while refreshing). */
enum class MessageLoadState { Refreshing, RefreshFailed, Loading, HasMore, LoadMoreFailed, ViewAll, NoMoreData }
