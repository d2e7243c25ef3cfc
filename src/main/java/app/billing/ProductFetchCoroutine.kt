/*
 * Queries one product's expiry time and offer type via ChatroomTask requests on ApiService2.
 */
package app.billing

import app.api.ApiService2
import app.model.BillingOrderExpirationTimeResponse as ExpireTimestampResult
import app.model.BillingQueryOfferTypeResult as OfferTypeResult
import kotlin.coroutines.Continuation

/**
 * 以类型 0 / 1 构造请求查询商品信息，任何异常都返回 null。
 */
class ProductFetchCoroutine(
    private val source: ApiService2,
    private val productId: String,
) {
    /**
     * Missing or non-positive timestamps yield null, so a result is always positive or null.
     */
    suspend fun fetchExpireTimestamp(): Long? = runCatching {
        (source.execute(ChatroomTask(productId).restoreExpiration as Function2<Any?, Continuation<Any?>, Any?>) as ExpireTimestampResult?)?.expireTimestamp?.takeIf { it > 0L }
    }.getOrNull()

    /**
     * A non-null offerType is converted by q9.u674_2.ʽﹶ, then toString(); otherwise null.
     */
    suspend fun fetchOfferType(): String? = runCatching {
        (source.execute(ChatroomTask(productId).offerType as Function2<Any?, Continuation<Any?>, Any?>) as OfferTypeResult?)?.offerType?.let { q9.u674_2.ʽﹶ(it).toString() }
    }.getOrNull()
}
