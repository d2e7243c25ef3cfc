package resultmodel

/** The words of a result section: its title, and the text shown when there is no result. */
class ResultUiModel(private val title: String, private val emptyText: String) {
    class Strings(val title: String, val emptyText: String)

    fun strings(): Strings = Strings(title, emptyText)
}
