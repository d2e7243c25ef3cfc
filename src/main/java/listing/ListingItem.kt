package listing

/** A listing shown on a page, with the source its entries' taps report. */
class ListingItem(val source: Any?)
