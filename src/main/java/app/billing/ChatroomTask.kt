/*
 * Wraps each server request keyed on one target id as a suspend lambda whose receiver is
 * ApiService, so a caller can pick the call and hand it to ApiService2 to run. Each getter builds
 * a fresh lambda that captures targetId, and nothing is sent until that lambda is invoked. Of
 * these, only registerDevice and eventParams are run here, through execute and executeForResult,
 * each on a new ApiService2 built from the given scope.
 */
package app.billing

import android.provider.Settings
import app.api.ApiService2
import kotlin.coroutines.Continuation
import app.api.ApiService
import app.bible.query.StringUtils
import app.coroutine2.DeviceIds
import app.model.BillingExpirationTimeRequest
import app.model.BindFcmToken
import app.model.ClearSingleSessionBody
import app.model.GreetTagBody
import app.model.ToChatTagBody
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CoroutineScope

/**
 * 以 targetId 为参数的 ApiService 请求。
 */
class ChatroomTask(private val targetId: String) {

    /**
     * The request body is a one-element list built from targetId.
     */
    val restoreExpiration: suspend ApiService.() -> Any?
        get() = { restoreOrderExpiration(listOf(BillingExpirationTimeRequest(targetId))) }

    val offerType: suspend ApiService.() -> Any?
        get() = { getOfferType(AppContextHolder.application.packageName, targetId) }

    val clearSession: suspend ApiService.() -> Any?
        get() = { clearSingleSession(ClearSingleSessionBody(targetId)) }

    /**
     * The logged-in user is read when the lambda runs, not when the property is read, so it
     * reflects the session at call time.
     */
    val greetTag: suspend ApiService.() -> Any?
        get() = {
            val self = V2TIMManager.getInstance().loginUser
            greetUser(GreetTagBody(self, targetId))
        }

    val checkGreet: suspend ApiService.() -> Any?
        get() = { checkGreetState(targetId) }

    val toChat: suspend ApiService.() -> Any?
        get() = {
            val self = V2TIMManager.getInstance().loginUser
            addUserToContact(ToChatTagBody(self, targetId))
        }

    val registerDevice: suspend ApiService.() -> Any?
        get() = {
            // 设备 ID 为空时先读取 ANDROID_ID，读取失败则记为空串
            if (StringUtils.isEmpty(DeviceIds.androidId)) {
                // The id found here is stored in DeviceIds.androidId, so later calls skip the
                // lookup while it stays non-empty; an empty result is looked up again on the next
                // call.
                val context = AppContextHolder.application
                DeviceIds.androidId = runCatching {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        .orEmpty()
                }.getOrDefault("")
            }
            registerFcm(BindFcmToken(DeviceIds.androidId, targetId))
        }

    val coinChatDetail: suspend ApiService.() -> Any?
        get() = { getCoinChatDetail(targetId) }

    /** The detail of the room with the id targetId. */
    val roomDetail: suspend ApiService.() -> Any?
        get() = { getRoomDetail(targetId, false) }

    val nextSchedule: suspend ApiService.() -> Any?
        get() = { getNextSchedule(targetId, true) }

    /**
     * A non-numeric id such as "abc" becomes null, while "42" becomes 42L.
     */
    val challengeMode: suspend ApiService.() -> Any?
        get() = { getChallengeMode(targetId.toLongOrNull()) }

    val maxLinkingTime: suspend ApiService.() -> Any?
        get() = { getMaxLinkingTime(targetId) }

    /**
     * executeForResult casts this result to JsonObject; a null or any other type ends as null there.
     */
    val eventParams: suspend ApiService.() -> Any?
        get() = { getEventParams(targetId, "ChatroomEnd") }

    /**
     * Same request as streakCalendarOff but with the flag set to true.
     */
    val streakCalendar: suspend ApiService.() -> Any?
        get() = { getStreakCalendar(targetId, true) }

    val streakCalendarOff: suspend ApiService.() -> Any?
        get() = { getStreakCalendar(targetId, false) }

    /** fire-and-forget：结果不关心，内部异常也不必抛出。 */
    suspend fun execute(ioScope: CoroutineScope) {
        // The cast relies on a suspend lambda with a receiver being, at runtime, a function of two
        // arguments: the ApiService receiver and a Continuation.
        runCatching { ApiService2(ioScope).execute(registerDevice as Function2<Any?, Continuation<Any?>, Any?>) }
    }

    /** 返回 ChatroomEnd 事件参数，失败时返回 null。 */
    suspend fun executeForResult(ioScope: CoroutineScope): JsonObject? =
        runCatching { ApiService2(ioScope).execute(eventParams as Function2<Any?, Continuation<Any?>, Any?>) as JsonObject }.getOrNull()
}
