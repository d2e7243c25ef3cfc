package app.model

import amen.blessed.app.base.models.VerseDetail
import json.JsonField

/**
 * Neither field has a default, so date and verse are both required.
 */
data class AppWidgetSyveTiaData (
    @JsonField("date") val date:String,
    @JsonField("syveTia") val syveTia: VerseDetail
)
