package app.balancehistory.model

/** How a detail row shows its value: text, coins, a link, an image, or a tag card. */
enum class DetailItemType {
    TEXT,
    COIN,
    LINK,
    IMAGE,
    TAG,
}
