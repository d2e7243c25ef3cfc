package app.challenge.state

import app.api.ApiService
import app.model.BibleVersion

/**
 * Calls [ApiService.getHomeDetail] for [dateKey] with the id of [version].
 */
internal suspend fun ApiService.getTodayStatus(dateKey: String, version: BibleVersion) =
    getHomeDetail(dateKey, version.versionId)
