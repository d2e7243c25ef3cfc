package content

/** An entry of a content list, shown by its [title]. */
interface ContentEntry {
    val title: String
}
