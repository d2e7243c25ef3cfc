package app.lantaren

/**
 * Where a gift's video animation plays: centred, along the bottom edge, or over the whole page.
 */
enum class GiftAlignment {
    AlignmentCenter,
    AlignmentBottom,
    FillMaxSize,
}
