/*
 * Moves the top-up page from Failed back to Content, loads the product list, and stores either the
 * content or a Failed state whose retry relaunches this load. After the first successful load, it
 * sends one TopUpShow analytics event with the source, offer flag, page style and SKU ids. The
 * isBusy flag stops later reloads from sending the event again.
 */
package app.balance

import app.balance.Failed
import app.coroutine.CoroutineDispatchers
import app.ui2.JsonPutUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 加载充值页面
 */
internal suspend fun TopUpViewModel.loadTopUpPage(priceTier: Boolean) {
    val currentState = uiState
    // Only the Failed state is replaced before fetching, so existing content stays visible
    // during a reload.
    if (currentState is Failed) {
        // Other states stay as they are, so existing content remains visible while it reloads.
        uiState = TopUpState.Content
    }
    val contentState = withContext(CoroutineDispatchers.IO) {
        loadProductList(priceTier)
    }
    // A null product list falls back to Failed.
    this.uiState = contentState ?: Failed { coroutineScope.launch { loadTopUpPage(priceTier) } }
    val product = uiState
    // isBusy is set only after content is shown, so failed loads still allow a later event.
    if (!isBusy) {
        when (product) {
            is BalanceDetail -> {
                val sourceValue = sources
                val offerShown = product.containsOffer
                val skuTrackList = ArrayList<String>(product.products.size)
                for (detail in product.products) skuTrackList.add(detail.productId)
                // Tracking errors are swallowed, and isBusy is still set afterwards.
                try {
                    val jsonObject = JSONObject()
                    JsonPutUtils.putJsonValue(jsonObject, "source", sourceValue)
                    JsonPutUtils.putOptionalBoolean(jsonObject, "is_offer", offerShown)
                    JsonPutUtils.putOptionalString(
                        jsonObject,
                        "page_style",
                        pageStyle
                    )
                    JsonPutUtils.putOptionalBoolean(
                        jsonObject,
                        "is_free_coupon_exist",
                        false
                    )
                    // SKU ids are sent in the same order as the displayed offers.
                    JsonPutUtils.putOptionalStringArray(
                        jsonObject,
                        "sku_list",
                        skuTrackList
                    )
                    SensorsDataAPI.sharedInstance()
                        .track("TopUpShow", jsonObject)
                } catch (ignored: Throwable) {
                }
                isBusy = true
            }
            // Idle and failed states send no event.
            AnchorFollowStateIdle, is Failed -> {
            }
        }
    }
}
