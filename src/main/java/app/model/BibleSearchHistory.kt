/*
 * Gson model holding a list of search word strings under "words".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BibleSearchHistory(
    @SerializedName("words")
    val words: List<String>,
)
