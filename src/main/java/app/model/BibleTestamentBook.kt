package app.model

import com.google.gson.annotations.SerializedName

/**
 * 书籍信息
 * @property name String
 * @property readProgress Float
 */
data class BibleTestamentBook(
    @SerializedName("name")
    var name: String,
    @SerializedName("readProgress")
    var readProgress: Float,
)
