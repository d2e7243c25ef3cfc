package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 书籍信息
 * @property name String
 * @property readProgress Float
 */
data class BibleTestamentBook(
    @u2bd_2("name")
    var name: String,
    @u2bd_2("readProgress")
    var readProgress: Float,
)
