package app.balance

import app.ads.ConversationPinAction
import kotlin.coroutines.Continuation

/**
 * The request for the top-up products and the user's coin balance ([priceTier]: the prepay price
 * list), in the form the api runner takes: the first commit's [ConversationPinAction] case 1
 * (ApiService.getChargeConfigs).
 */
@Suppress("UNCHECKED_CAST")
fun ProductListRequest(priceTier: Boolean) =
    ConversationPinAction(priceTier, 1) as Function2<Any?, Continuation<Any?>, Any?>
