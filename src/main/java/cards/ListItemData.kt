package cards

/** One row of a card list: its title, the tag beside it, a label and description under it and an optional extra line. */
class ListItemData(
    val title: String,
    val tag: String,
    val label: String,
    val description: String,
    val extra: String,
)
