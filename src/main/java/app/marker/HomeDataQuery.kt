package app.marker

/** What the today-challenge opener asks the quiz repository for: the home data, with the given flags. */
data class HomeDataQuery(val flags: Int, val page: Int, val cursor: String?)
