/*
 * Gson-mapped configuration holding the list of random guiding entries for AI chat.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AiChatRandomGuidingConfig(
    @SerializedName("guiding")
    val guiding: List<AiChatRandomGuiding>
)
