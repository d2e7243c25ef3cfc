package app.billing

import app.api.ApiService2
import app.model.ExpireTimestampResult
import app.model.OfferTypeResult

/**
 * 以类型 0 / 1 构造请求查询商品信息，任何异常都返回 null。
 */
class ProductFetchCoroutine(
    private val source: ApiService2,
    private val productId: String,
) {
    /**
     * Non-positive timestamps and any exception, including cancellation, which runCatching also
     * catches, become null.
     */
    suspend fun fetchExpireTimestamp(): Long? = runCatching {
        (source.execute(ChatroomTask(productId, 0, null)) as ExpireTimestampResult?)?.timestamp?.takeIf { it > 0L }
    }.getOrNull()

    suspend fun fetchOfferType(): String? = runCatching {
        (source.execute(ChatroomTask(productId, 1, null)) as OfferTypeResult?)?.type?.let { q9.u674_2.ʽﹶ(it).toString() }
    }.getOrNull()
}
