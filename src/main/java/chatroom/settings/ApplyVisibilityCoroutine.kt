/*
 * Extension on the API service that saves the two visibility flags in a single settings request.
 */
package chatroom.settings

import app.api.ApiService
import app.model.LantaRenSettings

/**
 * 将两个开关按 0/1 传入设置请求，并返回请求结果
 */
internal suspend fun ApiService.applyVisibility(rankingVisible: Boolean, giftVisible: Boolean): Any? {
    // Each flag is sent as 1 when true and 0 when false, so ranking on and gift off sends (1, 0).
    return saveLiveUserSetting(
        LantaRenSettings(
            if (rankingVisible) 1 else 0,
            if (giftVisible) 1 else 0
        )
    )
}
