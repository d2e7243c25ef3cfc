package source

/** A list that item events come from, known by its key. */
interface PayloadSource {
    val key: String
}
