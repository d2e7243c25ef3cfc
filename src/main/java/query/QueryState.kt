package query

/** A search field's query and what a change of its text does. */
class QueryState(val onTextChange: (String) -> Unit)
