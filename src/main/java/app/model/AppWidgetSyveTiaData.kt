/*
 * Gson model pairing a date string with a VerseDetail under key syveTia.
 */
package app.model

import amen.blessed.app.base.models.VerseDetail
import com.google.gson.annotations.SerializedName

data class AppWidgetSyveTiaData (
    @SerializedName("date") val date:String,
    @SerializedName("syveTia") val syveTia: VerseDetail
)
