package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Same "reportList" wrapper shape, here carrying comment browsing history entries; non-null.
 */
data class ReportCommentBrowsingHistoryPack(@JsonField("reportList") val reportList:List<ReportCommentBrowsingHistory>)
