/*
 * Gson-mapped flag for whether an entrance is open, plus optional events.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NewEvents(
        @SerializedName("openEntrance")
        var openEntrance: Boolean,
        @SerializedName("events")
        var events: Events?
)
