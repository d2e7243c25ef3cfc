/*
 * Gson body sending a list of Long user ids under userIdList.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserExtraInfoBody(
    @SerializedName("userIdList")
    val userIdList: List<Long>
)
