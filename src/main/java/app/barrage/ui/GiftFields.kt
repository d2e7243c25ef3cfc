package app.barrage.ui

import app.lantaren.gift.LantaRenGift

/** The gift's picture, as the gift cards show it. */
val LantaRenGift.imageUrl: String
    get() = previewImageUrl ?: ""

/** The gift's price in coins, as the gift cards show it. */
val LantaRenGift.price: String
    get() = coinsPriceFormatted ?: ""
