/*
 * Wraps a mutable list of ABTest entries under the JSON key reportList. Equality and hash delegate
 * to that list, so two reports match when they hold equal elements in the same order.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ReportABTest(
    @field:SerializedName("reportList") private val reportList: MutableList<ABTest>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportABTest) return false

        if (reportList != other.reportList) return false

        return true
    }

    override fun hashCode(): Int {
        return reportList.hashCode()
    }

    override fun toString(): String {
        return "ReportABTest(" +
                "reportList=$reportList" +
                ")"
    }
}
