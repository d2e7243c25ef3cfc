package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * As a set, ids holds each unlocked id at most once and can change in place.
 */
internal data class SyveTiaUnlockedMediaRecord(
    @u2bd_2("ids") val ids: MutableSet<Long>,
)
