/*
 * Wraps a mutable set of Long ids under the JSON key "ids"; duplicate ids collapse.
 */
package app.model

import com.google.gson.annotations.SerializedName

internal data class SyveTiaUnlockedMediaRecord(
    @SerializedName("ids") val ids: MutableSet<Long>,
)
