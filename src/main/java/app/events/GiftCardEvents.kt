package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Gift card banner events, which the pages showing gift card banners collect. */
object GiftCardEvents {
    val giftCardBannersFlow = MutableSharedFlow<Any?>()
}
