package app.text

/** Maps a pair of texts to a result (the bound two-text references that ShareFunction's cases 3 to 5 run). */
fun interface StringPairMapper {
    fun map(first: String, second: String): Any?
}
