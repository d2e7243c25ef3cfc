package app.model

import g6.JsonField

/**
 * guiding is non-nullable, so having no guidance means an empty list.
 */
data class AiChatRandomGuidingConfig(
    @JsonField("guiding")
    val guiding: List<AiChatRandomGuiding>
)
