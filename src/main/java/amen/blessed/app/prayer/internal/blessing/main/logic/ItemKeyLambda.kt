package amen.blessed.app.prayer.internal.blessing.main.logic

import app.listing.ListingItem

/** A lazy list's key of an item; kind 29 is a listed item's id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        check(kind == 29) { "ItemKeyLambda kind $kind" }
        return (item as ListingItem).id
    }
}
