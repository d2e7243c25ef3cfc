package app.progress

/** The reading progress page's state; once loaded it holds the sections of books. */
sealed interface ProgressUiState

data class ProgressLoaded(val sections: List<ProgressSection>) : ProgressUiState

/** A section of the progress grid: its title and its books. */
data class ProgressSection(val title: String, val books: List<BookProgress>)

/** One book's reading progress: its key, name and the chapters read of all. */
data class BookProgress(val key: String, val name: String, val read: Int, val total: Int)
