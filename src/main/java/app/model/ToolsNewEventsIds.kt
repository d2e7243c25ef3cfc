package app.model

import json.JsonField

/** 工具新事件Id */
data class ToolsNewEventsIds(
    @JsonField("ids")
    val ids: List<Long>?
)
