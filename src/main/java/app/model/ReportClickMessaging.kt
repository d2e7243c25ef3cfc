package app.model

import json.JsonField

/**
 * Wraps the click records under the single JSON key "reportList"; the list is non-null.
 */
data class ReportClickMessaging(@JsonField("reportList") val reportList:List<ClickMessaging>)
