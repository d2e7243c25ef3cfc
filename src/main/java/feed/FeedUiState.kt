package feed

/** A feed page's state: whether its entries are being refreshed. */
data class FeedUiState(val refreshing: Boolean = false)
