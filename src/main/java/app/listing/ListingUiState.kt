package app.listing

/** A listing page's state; once loaded it holds the listed items. */
sealed interface ListingUiState

data class ListingLoaded(val items: List<ListingItem>) : ListingUiState

/** One listed item: its id (the row's key) and title. */
data class ListingItem(val id: Long, val title: String)
