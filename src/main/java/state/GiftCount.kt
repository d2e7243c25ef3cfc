package state

// A gift count a view observes (androidx.compose.runtime.MutableLongState) under an invented name.
typealias GiftCount = androidx.compose.runtime.MutableLongState

/** The count held, as the gift rows read and step it. */
var GiftCount.count: Long
    get() = longValue
    set(value) { longValue = value }
