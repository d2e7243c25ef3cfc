/*
 * Holds the email request Gson parses from a bridge payload; JsBridgeAction forwards it only when
 * email is non-blank.
 */
package app.jsbridge

import com.google.gson.annotations.SerializedName

data class EmailInfo(
    @SerializedName("email")
    val email: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("autoFill")
    val autoFill: Boolean
) {
    override fun toString(): String {
        return "JsInterfaceEmail(email=$email, title=$title, autoFill=$autoFill)"
    }
}
