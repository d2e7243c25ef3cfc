package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Wraps the click records under the single JSON key "reportList"; the list is non-null.
 */
data class ReportClickMessaging(@JsonField("reportList") val reportList:List<ClickMessaging>)
