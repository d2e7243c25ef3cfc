package app.model

import g6.JsonField

/**
 * Fields are var, so this can be changed after parsing.
 */
data class NewEvents(
        @JsonField("openEntrance")
        var openEntrance: Boolean,
        @JsonField("events")
        var events: Events?
)
