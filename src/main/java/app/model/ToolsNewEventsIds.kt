package app.model

import com.google.gson.annotations.SerializedName

/** 工具新事件Id */
data class ToolsNewEventsIds(
    @SerializedName("ids")
    val ids: List<Long>?
)
