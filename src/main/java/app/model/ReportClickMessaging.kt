/*
 * Gson wrapper that serializes a list of ClickMessaging items under the reportList key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReportClickMessaging(@SerializedName("reportList") val reportList:List<ClickMessaging>)
