/*
 * Adds ApiService extensions that wrap a raw id in its request type before calling the delete or
 * challenge-mode endpoints.
 */
package app.prayer.ui3

import app.api.ApiService
import app.model.DeleteScheduleBody
import app.model.PrayerId

internal suspend fun ApiService.deletePrayerById(id: Long) = deletePrayer(PrayerId(id))
internal suspend fun ApiService.loadChallengeMode(modeId: Long?) = getChallengeMode(modeId)
internal suspend fun ApiService.deleteScheduleById(modeId: Long) =
    deleteSchedule(DeleteScheduleBody(modeId))
