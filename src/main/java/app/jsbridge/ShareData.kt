/*
 * Gson target for share payloads: the JSON key shareType fills shareTypes, and any contentType
 * other than 1 produces no link.
 */
package app.jsbridge

import com.google.gson.annotations.SerializedName

data class ShareData(
    @SerializedName("url")
    val url: String?,
    @SerializedName("shareType")
    val shareTypes: List<Int>?,
    @SerializedName("contentType")
    val contentType: Int
) {
    override fun toString(): String {
        return "JsInterfaceShareData(url=$url, shareType=$shareTypes, contentType=$contentType)"
    }
}
