/*
 * Gson wrapper that serializes ReportCommentBrowsingHistory items under the reportList key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReportCommentBrowsingHistoryPack(@SerializedName("reportList") val reportList:List<ReportCommentBrowsingHistory>)
