package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * A List, so order and repeated words are kept as given.
 */
data class BibleSearchHistory(
    @u2bd_2("words")
    val words: List<String>,
)
