package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * guiding is non-nullable, so having no guidance means an empty list.
 */
data class AiChatRandomGuidingConfig(
    @JsonField("guiding")
    val guiding: List<AiChatRandomGuiding>
)
