/*
 * Gson model pairing a date string with an AppWidgetRandomBibleVerse from the base models.
 */
package app.model

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import com.google.gson.annotations.SerializedName

data class AppWidgetRandomBibleVerseData (
    @SerializedName("date") val date:String,
    @SerializedName("randomBibleVerse") val randomBibleVerse: AppWidgetRandomBibleVerse
)
