package app.model

import com.google.gson.annotations.SerializedName as JsonField

/** 工具新事件Id */
data class ToolsNewEventsIds(
    @JsonField("ids")
    val ids: List<Long>?
)
