package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Fields are var, so this can be changed after parsing.
 */
data class NewEvents(
        @JsonField("openEntrance")
        var openEntrance: Boolean,
        @JsonField("events")
        var events: Events?
)
