package testament

import search.SearchFilter

/** The Bible search's testament filter: the [selected] part of the Bible and what picking another does. */
class TestamentFilterState(val selected: SearchFilter, val onSelect: (SearchFilter) -> Unit)
