package app.analytics2

import android.view.View
import app.dispatch5.UpcomingLiveLambda
import app.model.ShareMethod
import app.ui2.putJsonValue
import app.ui2.putOptionalBoolean
import app.ui2.putOptionalString
import com.facebook.appevents.u2c8_2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * 埋点设置
 */
object AnalyticsEvents {

    /** A click on [element] of [action] (a popup or section) of [page]: reported, then [onClick] handles it. */
    fun trackElementClick(page: PageRoute, action: String, element: String, onClick: () -> Unit) {
        trackElementClick(page, element, action)
        onClick()
    }

    /**
     * 页面元素点击
     */
    @JvmStatic
    fun trackElementClick(
        analyticsScreen: PageRoute,          // 页面事件
        elementName: String? = null,         // 页面元素名称
        objectiveType: String? = null,       // 点击跳到的目标资源？
        objectiveId: String? = null,         // 点击跳到的目标 id？
        callback: ((JSONObject) -> Unit)? = null           // 扩展事件
    ) {
        // Any exception is swallowed, so tracking never throws into the caller and a failed event
        // is simply dropped.
        runCatching {
            // This View is built from u2c8_2.ʼ and exists only to carry the view ID "1" into
            // trackViewAppClick. It is never attached to a layout.
            val view = View(u2c8_2.ʼ)
            SensorsDataAPI.sharedInstance().setViewID(view, "1")
            val jsonObject = JSONObject()
            // This inner runCatching lets the click still be reported if a put or the callback
            // throws. It then carries whatever fields were added before the failure.
            runCatching {
                jsonObject.putJsonValue(
                    "\$screen_name",
                    analyticsScreen
                )
                jsonObject.putOptionalString(
                    "element_name",
                    elementName
                )
                jsonObject.putOptionalString(
                    "objective_type",
                    objectiveType
                )
                jsonObject.putOptionalString(
                    "objective_id",
                    objectiveId
                )
                // The callback runs after the standard fields, so it can add keys or overwrite
                // them.
                callback?.invoke(jsonObject)
            }
            SensorsDataAPI.sharedInstance().trackViewAppClick(
                view,
                jsonObject
            )
        }
    }

    /** Page element click under the name most callers use: the same event as [trackElementClick]. */
    @JvmStatic
    fun logEvent(
        analyticsScreen: PageRoute,
        elementName: String? = null,
        objectiveType: String? = null,
        objectiveId: String? = null,
    ) = trackElementClick(analyticsScreen, elementName, objectiveType, objectiveId, null)

    /** A pop-up's button tapped on [page]: [openSource] names the pop-up, [element] the button, [payload] its object. */
    @JvmStatic
    fun trackPageEvent(page: PageRoute, openSource: String, element: String, payload: String? = null) =
        trackPopClick(page, openSource, element, null, payload, null)

    /** A button of the achievement pop-up ([source] the pop-up, [button] the button) on [screen]. */
    fun trackAchievementObtained(screen: PageRoute, source: String, button: String) =
        trackPopClick(screen, source, button)

    /** Page element click: the same event as [trackElementClick]. */
    @JvmStatic
    fun trackPageClick(analyticsScreen: PageRoute, elementName: String? = null) =
        trackElementClick(analyticsScreen, elementName, null, null, null)

    /**
     * 埋点事件：AppPushClick
     * - 用户点击推送时使用。
     */
    @JvmStatic
    fun trackAppPushClick(
        title: String?,
        content: String?,
        strategyName: String? = null,
        pushTask: String? = null
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString(
                "app_push_msg_title",
                title
            )
            jsonObject.putOptionalString(
                "app_push_msg_content",
                content
            )
            // app_push_channel is always passed null from here. No caller can set it.
            jsonObject.putOptionalString(
                "app_push_channel",
                null
            )
            jsonObject.putOptionalString(
                "strategy_name",
                strategyName
            )
            jsonObject.putOptionalString(
                "push_task",
                pushTask
            )
            SensorsDataAPI.sharedInstance().track(
                "AppPushClick",
                jsonObject
            )
        }
    }

    /**
     * ChatQuestionClick
     * 当用户点击问题时触发
     */
    @JvmStatic
    fun trackChatQuestionClick(
        questionContent: String,
        objectiveId: String?,
        source: PageRoute?
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString(
                "question_content",
                questionContent
            )
            jsonObject.putOptionalString(
                "objective_id",
                objectiveId
            )
            // source may be null here, while trackChatQuestionView requires one. Both pass it
            // straight to putJsonValue.
            jsonObject.putJsonValue(
                "source",
                source
            )
            SensorsDataAPI.sharedInstance().track(
                "ChatQuestionClick",
                jsonObject
            )
        }
    }

    /**
     * ChatQuestionView
     * 当问题显示时触发
     */
    @JvmStatic
    fun trackChatQuestionView(
        questionContent: String,
        objectiveId: String?,
        source: PageRoute
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString(
                "question_content",
                questionContent
            )
            jsonObject.putOptionalString(
                "objective_id",
                objectiveId
            )
            jsonObject.putJsonValue(
                "source",
                source
            )
            SensorsDataAPI.sharedInstance().track(
                "ChatQuestionView",
                jsonObject
            )
        }
    }

    /**
     * ChatroomFeedbackResult
     * 用户对聊天室反馈完毕后触发
     *
     * @param analyticsScreen: 当前所在的页面标题
     * @param roomTheme: 当前房间的主题
     * @param roomId: 房间的id
     * @param hostId: 该房间主持人id
     * @param objectiveId: 目标内容id
     * @param feedbackContent: 用户的反馈内容
     */
    @JvmStatic
    fun trackChatroomFeedbackResult(
        // 当前所在的页面标题
        analyticsScreen: PageRoute,
        // 当前房间的主题
        roomTheme: String?,
        // 该房间主持人id
        hostId: String?,
        // 房间的id
        roomId: String?,
        // 目标内容id
        objectiveId: String,
        // 用户的反馈内容
        feedbackContent: String
    ) {
        // The arguments go to UpcomingLiveLambda in this function's parameter order, with hostId
        // before roomId. Keep them positional-consistent with its constructor.
        trackEvent(
            eventName = "ChatroomFeedbackResult",
            callback = UpcomingLiveLambda(
                analyticsScreen,
                roomTheme,
                hostId,
                roomId,
                objectiveId,
                feedbackContent,
                2
            )
        )
    }

    /** A live room's score feedback (ActionDispatcher case 29): the score and the text entered. */
    @JvmStatic
    fun trackChatroomReserve(
        chatroomScreen: PageRoute,
        alignment: String?,
        audienceId: String?,
        modelId: String,
        path: String,
        message: String,
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putJsonValue("\$screen_name", chatroomScreen)
            jsonObject.putOptionalString("room_id", alignment)
            jsonObject.putOptionalString("host_id", audienceId)
            jsonObject.putOptionalString("objective_id", modelId)
            jsonObject.putOptionalString("score", path)
            jsonObject.putOptionalString("feedback_content", message)
            SensorsDataAPI.sharedInstance().track("ChatroomFeedbackResult", jsonObject)
        }
    }

    /**
     * ChatroomReserve
     * 用户预约房间触发
     */
    @JvmStatic
    fun trackChatroomReserve(
        analyticsScreen: PageRoute,   // 当前所在的页面标题
        roomTheme: String,            // 当前房间的主题
        roomId: String,               // 房间的id
        hostId: String,               // 房间主持人id
        reservationStatus: String?    // 预约状态
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putJsonValue(
                "\$screen_name",
                analyticsScreen
            )
            jsonObject.putOptionalString(
                "room_theme",
                roomTheme
            )
            jsonObject.putOptionalString(
                "room_id",
                roomId
            )
            jsonObject.putOptionalString(
                "host_id",
                hostId
            )
            jsonObject.putOptionalString(
                "reservation_status",
                reservationStatus
            )
            SensorsDataAPI.sharedInstance().track(
                "ChatroomReserve",
                jsonObject
            )
        }
    }

    /**
     * Like
     * 喜欢、取消喜欢或点赞、取消点赞时触发
     */
    @JvmStatic
    fun trackLike(
        analyticsScreen: PageRoute,   // 当前所在的页面标题
        objectiveId: String,     // 内容/目标的id
        objectiveType: String?,  // 内容/目标的类型
        beLike: Boolean          // 点赞状态
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putJsonValue(
                "\$screen_name",
                analyticsScreen
            )
            jsonObject.putOptionalString(
                "objective_id",
                objectiveId
            )
            jsonObject.putOptionalString(
                "objective_type",
                objectiveType
            )
            // like_status only ever takes the values "like" or "cancel".
            jsonObject.putOptionalString(
                "like_status",
                if (beLike) "like" else "cancel"
            )
            SensorsDataAPI.sharedInstance().track(
                "Like",
                jsonObject
            )
        }
    }

    /**
     * MediaControl
     * 当用户触发播放器相关功能时触发
     *
     * @param playSurface: 当前所在的页面标题
     * @param contentType: 当前播放的内容类型
     * @param objectiveId: 目标id
     * @param controlType: control点击事件，播放、暂停、下载、喜欢等
     */
    @JvmStatic
    fun trackMediaControl(
        playSurface: PageRoute?,      // 当前所在的页面标题
        contentType: String?,         // 当前播放的内容类型
        objectiveId: String,          // 目标id
        controlType: String?          // control点击事件，播放、暂停、下载、喜欢等
    ) {
        runCatching {
            val jsonObject = JSONObject()
            // playSurface may be null and is still sent under $screen_name.
            jsonObject.putJsonValue(
                "\$screen_name",
                playSurface
            )
            jsonObject.putOptionalString(
                "objective_type",
                contentType
            )
            jsonObject.putOptionalString(
                "objective_id",
                objectiveId
            )
            jsonObject.putOptionalString(
                "control_type",
                controlType
            )
            SensorsDataAPI.sharedInstance().track(
                "MediaControl",
                jsonObject
            )
        }
    }

    /**
     * OpenAdNotRequest
     * 埋点事件：开屏广告-本次不发请求
     *
     * @param notRequestReason: 不发请求原因
     */
    @JvmStatic
    fun trackOpenAdNotRequest(notRequestReason: String?) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString(
                "not_request_reason",
                notRequestReason
            )
            SensorsDataAPI.sharedInstance().track(
                "OpenAdNotRequest",
                jsonObject
            )
        }
    }

    /**
     * PermissionAccess
     * 问询系统权限时，触发该埋点事件
     *
     * @param accessType: 权限类型
     * @param isAllowed: 是否允许
     */
    @JvmStatic
    fun trackPermissionAccess(
        accessType: String?,
        isAllowed: Boolean
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString(
                "access_type",
                accessType
            )
            // is_allowed comes from a non-null Boolean, so both true and false are reported.
            jsonObject.putOptionalBoolean(
                "is_allowed",
                isAllowed
            )
            SensorsDataAPI.sharedInstance().track(
                "PermissionAccess",
                jsonObject
            )
        }
    }

    /** A purchase page's show event [event]: where it was opened from, the slot, the purchase type, the products, whether buying is enabled, and [extra]'s values. */
    @JvmStatic
    fun trackPurchaseShow(
        event: String, source: String?, position: String?, type: String?, skuList: List<String>?, enabled: Boolean,
        extra: Map<String, Any?>?,
    ) {
        runCatching {
            val jsonObject = JSONObject()
            jsonObject.putOptionalString("source", source)
            jsonObject.putOptionalString("position", position)
            jsonObject.putOptionalString("purchase_type", type)
            if (skuList != null) jsonObject.put("sku_list", org.json.JSONArray(skuList))
            jsonObject.putOptionalBoolean("enabled", enabled)
            extra?.forEach { (key, value) -> jsonObject.put(key, value) }
            SensorsDataAPI.sharedInstance().track(event, jsonObject)
        }
    }

    /**
     * PopClick
     * 当弹窗在app内被点击时触发
     *
     * @param analyticsScreen 页面事件
     * @param popName 弹窗名称
     * @param buttonName 点击的按钮名称
     * @param objectiveType 目标类型
     * @param objectiveId 目标ID
     * @param extraProperties 扩展属性回调
     */
    @JvmStatic
    fun trackPopClick(
        analyticsScreen: PageRoute,  // 页面事件
        popName: String,             // 弹窗名称
        buttonName: String?,         // 点击的按钮名称
        objectiveType: String? = null,       // 目标类型
        objectiveId: String? = null,         // 目标ID
        extraProperties: ((JSONObject) -> Unit)? = null    // 扩展属性
    ) {
        // trackPopDisplay builds a PopupConditionTracker instead, with no callback; this one passes
        // the caller's extraProperties.
        trackEvent(
            eventName = "PopClick",
            callback = PopupEventTracker(
                analyticsScreen,     // 页面事件
                popName,          // 弹窗名称
                buttonName,      // 按钮名称
                objectiveType,       // 目标类型
                objectiveId,         // 目标ID
                extraProperties,    // 扩展属性
            )
        )
    }

    /**
     * PopDisplay
     * 当弹窗在app内显示时触发
     *
     * @param analyticsScreen 页面事件
     * @param popName 弹窗名称
     * @param objectiveType 目标类型
     * @param objectiveId 目标ID
     * @param extraProperties 扩展属性
     */
    @JvmStatic
    fun trackPopDisplay(
        analyticsScreen: PageRoute?,  // 页面事件
        popName: String,             // 弹窗名称
        objectiveType: String? = null,       // 目标类型
        objectiveId: String? = null,         // 目标ID
        extraProperties: String? = null      // 扩展属性
    ) {
        trackEvent(
            eventName = "PopDisplay",
            callback = PopupConditionTracker(
                analyticsScreen,     // 页面事件
                popName,          // 弹窗名称
                objectiveType,   // 按钮名称(复用参数)
                objectiveId,         // 目标类型(复用参数)
                extraProperties,     // 目标ID(复用参数)
                null,               // 无扩展属性
            )
        )
    }

    /**
     * Share:
     * 当app内触发分享行为时触发该事件
     *
     * @param analyticsScreen 页面事件
     * @param objectiveType 目标类型
     * @param objectiveId 目标ID
     * @param shareMethod 分享方式
     */
    @JvmStatic
    fun trackShare(
        analyticsScreen: PageRoute,  // 页面事件
        objectiveType: String?,      // 目标类型
        objectiveId: String?,        // 目标ID
        shareMethod: String?         // 分享方式
    ) {
        // 创建事件参数JSON对象
        runCatching {
            val jsonObject = JSONObject()
            // 添加必选参数：页面事件
            jsonObject.putJsonValue(
                "\$screen_name",
                analyticsScreen
            )
            // 添加可选参数：目标类型
            jsonObject.putOptionalString(
                "objective_type",
                objectiveType
            )
            // 添加可选参数：目标ID
            jsonObject.putOptionalString(
                "objective_id",
                objectiveId
            )
            // 添加可选参数：分享方式
            jsonObject.putOptionalString(
                "share_method",
                shareMethod
            )
            // 发送埋点事件到神策数据分析平台
            SensorsDataAPI.sharedInstance().track(
                "Share",
                jsonObject
            )
        }
    }

    /**
     * 分享事件埋点（通过ShareMethod枚举）
     *
     * @param analyticsScreen 页面事件
     * @param objectiveType 目标类型
     * @param objectiveId 目标ID
     * @param shareMethod 分享方式枚举
     */
    @JvmStatic
    fun trackShareByMethod(
        analyticsScreen: PageRoute,
        objectiveType: String? = null,         // 目标类型
        objectiveId: String? = null,           // 目标ID
        shareMethod: ShareMethod               // 分享方式枚举
    ) {
        // 将枚举转换为字符串
        val methodString = when (shareMethod) {
            // The when has no else branch, so a new ShareMethod constant stops compilation until
            // it is mapped here. Each string is the constant's name in lower case.
            ShareMethod.Download -> "download"
            ShareMethod.Facebook -> "facebook"
            ShareMethod.Instagram -> "instagram"
            ShareMethod.More -> "more"
        }
        // 调用基础分享埋点方法
        trackShare(
            analyticsScreen,
            objectiveType,
            objectiveId,
            methodString
        )
    }

    /**
     * SubDismiss
     * 用户关闭订阅界面时上报
     *
     * @param source 来源
     * @param preOffer 付款档位价格
     * @param closeDelay 延迟关闭
     * @param preOfferStatus 预付款强制订阅
     * @param debugInfo ABT测试详细信息
     * @param whiteList 白名单状态
     * @param subVisitDuration 开启订阅页到关闭时长
     * @param subDismissSubState 关闭订阅页面时的订阅状态
     */
    @JvmStatic
    fun trackSubDismiss(
        source: String,                              // 来源
        preOffer: String?,                           // 付款档位价格
        closeDelay: Int?,                            // 延迟关闭
        preOfferStatus: Boolean,                    // 预付款强制订阅
        debugInfo: String?,                          // ABT测试详细信息
        whiteList: List<*>?,                         // 白名单状态
        subVisitDuration: Long,                      // 开启订阅页到关闭时长
        subDismissSubState: Boolean                 // 关闭订阅页面时的订阅状态
    ) {
        // PremiumPurchaseTracker takes its arguments by position. SubDismiss and SubShow order
        // them differently; SubShow puts closeDelay first. Check each constructor before
        // reordering.
        trackEvent(
            eventName = "SubDismiss",
            callback = PremiumPurchaseTracker(
                source,                     // 来源
                preOffer,                    // 付款档位价格
                closeDelay,               // 延迟关闭
                preOfferStatus,         // 预付款强制订阅
                debugInfo,            // ABT测试详细信息
                whiteList,      // 白名单状态
                subVisitDuration,  // 开启订阅页到关闭时长
                subDismissSubState  // 关闭订阅页面时的订阅状态
            )
        )
    }

    /**
     * SubShow
     *
     * @param closeDelay 延迟关闭
     * @param source 付费墙触发来源
     * @param preOffer 付款档位价格
     * @param debugInfo ABT测试详细信息
     * @param whiteList 白名单状态
     * @param preOfferStatus 预付款强制订阅
     * @param subShowSubState 开启订阅页面时的订阅状态
     */
    @JvmStatic
    fun trackSubShow(
        closeDelay: Int?,                            // 延迟关闭
        source: String,                              // 付费墙触发来源
        preOffer: String?,                           // 付款档位价格
        debugInfo: String?,                          // ABT测试详细信息
        whiteList: List<*>?,                         // 白名单状态
        preOfferStatus: Boolean,                    // 预付款强制订阅
        subShowSubState: Boolean                    // 开启订阅页面时的订阅状态
    ) {
        // PremiumOfferTracker's order differs from PremiumPurchaseTracker's, with closeDelay first
        // and no duration. Swapping two same-typed arguments here would still compile.
        trackEvent(
            eventName = "SubShow",
            callback = PremiumOfferTracker(
                closeDelay,               // 延迟关闭
                source,                     // 付费墙触发来源
                preOffer,                    // 付款档位价格
                debugInfo,            // ABT测试详细信息
                whiteList,      // 白名单状态
                preOfferStatus,     // 预付款强制订阅
                subShowSubState    // 开启订阅页面时的订阅状态
            )
        )
    }

    /** SubShow of a reminder subscription: its [type] and whether it is now switched on. */
    @JvmStatic
    fun trackSubShow(type: String, subscribed: Boolean) {
        trackEvent(eventName = "SubShow") { it.put("type", type); it.put("sub_state", subscribed) }
    }

    /**
     * This is the shared path for callback-built events. Unlike trackElementClick, a throwing
     * callback drops the whole event, because the fill and track share one runCatching.
     */
    @JvmStatic
    fun trackEvent(
        eventName: String,
        callback: (JSONObject) -> Unit
    ) {
        // 创建事件参数JSON对象
        runCatching {
            // A fresh object per call means a callback never sees fields left by another event.
            val jsonObject = JSONObject()
            callback.invoke(jsonObject)
            SensorsDataAPI.sharedInstance().track(
                eventName,
                jsonObject
            )
        }
    }

    /**
     * A quiz page's event (type "quiz_result" from the quiz screens): the page, the result under "action" (as
     * analytics.AnalyticsLogger logs the quiz pass), and the quiz category when there is one.
     */
    @JvmStatic
    fun trackQuizResult(route: PageRoute, type: String, category: String?, result: String?) =
        trackEvent(type) { properties ->
            properties.put("\$screen_name", route.url)
            if (result != null) properties.put("action", result)
            if (category != null) properties.put("category", category)
        }

    @JvmStatic
    fun trackQuizEvent(route: PageRoute, type: String, result: String?) = trackQuizResult(route, type, null, result)
}
