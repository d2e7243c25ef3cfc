package app.model

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Pairs a date string with the verse; neither field has a default.
 */
data class AppWidgetRandomBibleVerseData (
    @JsonField("date") val date:String,
    @JsonField("randomBibleVerse") val randomBibleVerse: AppWidgetRandomBibleVerse
)
