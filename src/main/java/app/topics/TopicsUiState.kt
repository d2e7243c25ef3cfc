package app.topics

/** A topics page's state; once loaded it holds the topics. */
sealed interface TopicsUiState

data class TopicsLoaded(val items: List<Topic>) : TopicsUiState

/** One topic: its id (the row's key) and name. */
data class Topic(val id: Long, val name: String)
