package app.model

import amen.blessed.app.base.models.VerseDetail
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Neither field has a default, so date and verse are both required.
 */
data class AppWidgetSyveTiaData (
    @JsonField("date") val date:String,
    @JsonField("syveTia") val syveTia: VerseDetail
)
